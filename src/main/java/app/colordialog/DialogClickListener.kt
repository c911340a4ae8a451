/*
 * Handles the dialog's two buttons: action 0 only dismisses, and any other action also copies the
 * dialog's dataColor into the preview activity's dataConfigAnimation as textColor, then calls
 * applyTextColors.
 */
package app.colordialog

import android.view.View
import com.google.gson.Gson

class DialogClickListener(
    private val dialog: ColorPickerDialog,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                return
            }

            else -> {
                dialog.dismiss()
                Gson().toJson(dialog.dataColor)

                dialog.previewHolder.activity.apply {
                    dataConfigAnimation =
                        dataConfigAnimation.copy(textColor = dialog.dataColor)
                }.applyTextColors()
            }
        }
    }
}
