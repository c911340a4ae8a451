package extensions

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import support.ColorUtils

/** A length in dp as whole pixels (ColorUtils.dpToPx). */
fun dpToPx(context: Context, dp: Float): Int = ColorUtils.dpToPx(context, dp)

/** The size a 0..100 setting picks between min and max (ColorUtils.calculateSize). */
fun interpolate(min: Float, percent: Int, max: Float): Float = ColorUtils.calculateSize(min, percent, max)

/** Draws this text in the given typeface (ColorUtils.setFont). */
fun TextView.fontType(typeface: Typeface) {
    ColorUtils.setFont(this, typeface)
}

/** A tap on this view runs keyAction (the look editor's options). */
fun View.setOptionClickListener(keyAction: () -> Any?) {
    setOnClickListener { keyAction() }
}
