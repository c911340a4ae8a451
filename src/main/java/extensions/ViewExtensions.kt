package extensions

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import support.DisplayUtils

/** A length in dp as whole pixels (DisplayUtils.dpToPx). */
fun dpToPx(context: Context, dp: Float): Int = DisplayUtils.dpToPx(context, dp)

/** The size a 0..100 setting picks between min and max (DisplayUtils.calculateSize). */
fun interpolate(min: Float, percent: Int, max: Float): Float = DisplayUtils.calculateSize(min, percent, max)

/** Draws this text in the given typeface (DisplayUtils.setFont). */
fun TextView.fontType(typeface: Typeface) {
    DisplayUtils.setFont(this, typeface)
}

/** A tap on this view runs keyAction (the look editor's options). */
fun View.setOptionClickListener(keyAction: () -> Any?) {
    setOnClickListener { keyAction() }
}
