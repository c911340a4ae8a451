package viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import prefs.AppPreferences

/**
 * The battery-info screen's view model: statusLiveData is the battery broadcast, batteryLiveData
 * the stored settings (for the temperature unit), read when the screen first asks for it.
 */
class BatteryInfoViewModel : BatteryViewModel() {
    val statusLiveData: LiveData<Intent>
        get() = batteryIntent

    val batteryLiveData: LiveData<BatteryData>
        get() = batteryState

    init {
        batteryState.update(AppPreferences.getBatteryData())
    }
}
