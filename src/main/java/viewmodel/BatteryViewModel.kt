package viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData

/**
 * A screen's battery values, one view model a screen: the last battery broadcast, which the
 * screen's receiver (app.core.ActionReceiver) puts in batteryIntent, and the stored alarm
 * settings in batteryState. The screen's observers watch them.
 */
open class BatteryViewModel : ViewModel() {
    @JvmField
    val batteryIntent = LiveValue<Intent>()

    @JvmField
    val batteryState = LiveValue<BatteryData>()
}

/** A LiveData that takes its values through update (on the main thread, as receivers run). */
class LiveValue<T> : MutableLiveData<T>() {
    fun update(value: T) {
        setValue(value)
    }
}
