package listener

import android.os.SystemClock
import android.view.View
import prefs.PrefsHelper

/**
 * The charging screen's close button: runs close on a tap, or, when the charging settings chose
 * the double tap ("charging_method_closing" = 1), on a second tap within half a second.
 */
class CloseButtonListener(private val close: () -> Unit) : View.OnClickListener {
    private var lastTapTime = 0L

    override fun onClick(view: View) {
        if (PrefsHelper.getInt(0, "charging_method_closing") == 1) {
            val now = SystemClock.elapsedRealtime()
            val secondTap = lastTapTime != 0L && now - lastTapTime < 500
            lastTapTime = now
            if (!secondTap) return
        }
        close()
    }
}
