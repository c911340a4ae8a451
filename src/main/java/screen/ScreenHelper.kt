package screen

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/** Screen sizes for the device-info screen. kind is not used. */
class ScreenHelper(val context: Context, val kind: Int) {
    /** The display's full height in pixels, system bars included. */
    fun height(): Int {
        val metrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }
}
