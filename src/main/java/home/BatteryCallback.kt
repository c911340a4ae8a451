package home

import android.content.Intent
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity

/** Hands a battery broadcast to the main screen's view model. */
class BatteryCallback(private val activity: MainActivity) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        activity.viewModel.batteryIntent.update(intent)
    }
}
