package support

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import java.util.Locale

object DisplayUtils {
    /**
     * Converts a whole-degree temperature into the given unit: "F" takes Celsius to Fahrenheit
     * (c * 9 / 5 + 32), any other unit takes Fahrenheit to Celsius ((f - 32) * 5 / 9), in integer
     * arithmetic as the battery receiver does.
     */
    @JvmStatic
    fun convertTemperature(value: Int, unit: String): Int =
        if (unit == "F") value * 9 / 5 + 32 else (value - 32) * 5 / 9

    /**
     * A duration in milliseconds as hours and minutes: 9_000_000 gives "2h 30m", under an hour
     * only the minutes ("45m").
     */
    @JvmStatic
    fun formatDuration(millis: Long): String {
        val minutes = millis / 60_000
        return if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"
    }

    /** Draws the text of the charging look in the given typeface. */
    @JvmStatic
    fun setFont(textView: TextView, typeface: Typeface) {
        textView.typeface = typeface
    }

    /** A length in dp as whole pixels on this screen. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * The size that a 0..100 setting picks between min and max: 0 gives min, 100 gives max, 50 the
     * middle (15, 50, 35 gives 25).
     */
    @JvmStatic
    fun interpolate(min: Float, percent: Int, max: Float): Float = min + (max - min) * percent / 100f

    /** A colour as the code the colour picker shows, "#RRGGBB" (the alpha left out). */
    @JvmStatic
    fun toColorCode(color: Int): String = String.format(Locale.US, "#%06X", color and 0xFFFFFF)

    /** Makes a tab of the colour picker switch what it edits. */
    @JvmStatic
    fun addModeListener(view: View, listener: View.OnClickListener) {
        view.setOnClickListener(listener)
    }
}
