/*
 * Runs as a suspend function of a coroutine scope: it waits 100 milliseconds, then hands the
 * battery data to the activity's view model for insertion.
 */
package app.ringtone

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BatteryDataSaver(
    private val activity: RingToneActivity,
    private val data: BatteryData
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored; invoking just runs save.
     */
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        delay(100L)
        activity.batteryViewModel.insertBatteryData(data)
    }
}
