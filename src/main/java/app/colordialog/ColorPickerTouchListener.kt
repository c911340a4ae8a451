/*
 * Turns touches on the dialog's hue strip (action 0) or its saturation/brightness square (any
 * other action) into HSV values written straight into the dialog's shared hsv array. After each
 * handled event it stores the resulting color in the dialog's dataColor under the current mode,
 * updates the hex text, and moves the matching pointer through the dialog's update methods. Down,
 * move and up return true, so the view keeps receiving the gesture; any other event returns false.
 */
package app.colordialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import app.review.binding.AmbilWarnaBinding
import support.DisplayUtils

class ColorPickerTouchListener(
    private val binding: AmbilWarnaBinding,
    private val dialog: ColorPickerDialog,
    private val action: Int,
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {

        when (action) {

            0 -> {
                var ok = false
                if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                    var x = event.x
                    if (x < 0.0f) x = 0.0f
                    // Clamped just below the width so the computed hue stays under 360.
                    if (x > binding.viewHue.measuredWidth) x =
                        (binding.viewHue.measuredWidth - 0.001f)
                    // Linear map: on a 300 px strip, x 150 gives hue 180.
                    val h = 360f / binding.viewHue.measuredWidth * x
                    // Guards the 360 edge, which is the same color as hue 0.
                    dialog.hsv[0] =
                        if (h >= 360f) 0f else h
                    binding.viewSatBri.setHue(dialog.hsv[0])
                    dialog.updateHuePointer()
                    // Each event replaces dataColor with a copy, so edits take effect in the
                    // dialog right away, and cancelling does not undo them there.
                    dialog.dataColor =
                        if (dialog.mode == ColorPickerDialog.defaultMode)
                            dialog.dataColor.copy(timeColor = dialog.getColor())
                        else
                            dialog.dataColor.copy(percentColor = dialog.getColor())
                    // The overlay runs from the current opaque HSV color at the top to transparent
                    // at the bottom.
                    val gradient = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(Color.HSVToColor(dialog.hsv), Color.TRANSPARENT)
                    )
                    dialog.binding.overlay.setBackgroundDrawable(gradient)
                    binding.tvColorCode.text = DisplayUtils.toColorCode(dialog.getColor())
                    ok = true
                }
                return ok
            }

            else -> {
                var ok = false
                if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP) {
                    var x = event.x
                    var y = event.y
                    if (x < 0.0f) x = 0.0f
                    // Unlike the hue strip, x may reach the full width, giving saturation exactly
                    // 1.
                    if (x > binding.viewSatBri.measuredWidth) {
                        x = binding.viewSatBri.measuredWidth.toFloat()
                    }

                    if (y < 0.0f) y = 0.0f
                    if (y > binding.viewSatBri.measuredHeight) {
                        y = binding.viewSatBri.measuredHeight.toFloat()
                    }

                    // On a 200x200 square, x 50 and y 150 give s 0.25 and v 1 - 0.75 = 0.25.
                    dialog.hsv[1] = 1f / binding.viewSatBri.measuredWidth * x
                    dialog.hsv[2] = 1f - 1f / binding.viewSatBri.measuredHeight * y
                    dialog.dataColor =
                        if (dialog.mode == ColorPickerDialog.defaultMode)
                            dialog.dataColor.copy(timeColor = dialog.getColor())
                        else
                            dialog.dataColor.copy(percentColor = dialog.getColor())
                    binding.tvColorCode.text = DisplayUtils.toColorCode(dialog.getColor())
                    dialog.updateSatBriPointer()
                    ok = true
                }
                return ok
            }
        }
    }
}
