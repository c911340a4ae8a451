package home

import app.main.ExitCallback
import app.ui.ExitDialog
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity

/**
 * Back on the main screen: opens the exit dialog (app.ui.ExitDialog), whose buttons leave the
 * app or close the dialog. kind is not used.
 */
class MainCallback(activity: MainActivity, val kind: Int) : ExitCallback(activity), Function0<Unit> {
    override fun invoke() {
        if (activity.isFinishing) return
        val dialog = ExitDialog(activity, this)
        activity.exitDialog = dialog
        dialog.show()
    }
}
