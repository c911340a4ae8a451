package extensions

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import support.DisplayUtils

/** Draws this text in the given typeface (DisplayUtils.setFont). */
fun TextView.fontType(typeface: Typeface) {
    DisplayUtils.setFont(this, typeface)
}

/** A tap on this view runs keyAction (the look editor's options). */
fun View.setOptionClickListener(keyAction: () -> Any?) {
    setOnClickListener { keyAction() }
}
