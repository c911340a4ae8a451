package app.colordialog

import android.view.View

/**
 * A tab of the colour picker: kind 0, the time tab, edits the time colour (defaultMode); kind 1,
 * the battery tab, edits the percent colour.
 */
class ModeClickListener(private val dialog: ColorPickerDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.selectMode(if (kind == 0) ColorPickerDialog.defaultMode else 0)
    }
}
