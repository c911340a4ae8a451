/*
 * A color picker dialog that edits one of two colors in a DataColor, the time color or the percent
 * color, through a hue strip and a saturation/brightness square. The working color is the shared
 * hsv array plus the alpha field. ColorPickerTouchListener writes hsv from touches and calls back
 * into getColor, updateHuePointer and updateSatBriPointer, while selectMode reloads hsv from
 * whichever color is chosen. onCreate must run before anything touches binding: it binds the views
 * by id, calls selectMode once, and installs the click, touch and layout listeners. Every touch
 * edit is copied into dataColor at once, and DialogClickListener decides on apply whether it
 * reaches the preview activity.
 */
package app.colordialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.menu.ColorPickerLayoutListener
import app.review.binding.AmbilWarnaBinding
import app.ui.preview.EditPreviewHolder
import androidx.viewbinding.ViewBindings
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataColor
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.util.color_dialog.AmbilWarnaSquare
import support.DisplayUtils
import kotlin.math.floor

/**
 * dataColor is replaced with a copy on each touch edit rather than changed in place; previewHolder
 * is used by DialogClickListener to reach the preview activity on apply.
 */
class ColorPickerDialog(
    context: EditPreviewActivity,
    var dataColor: DataColor,
    val previewHolder: EditPreviewHolder,
) : Dialog(
    context,
    R.style.DialogTransparentFAB
) {

    /**
     * Assigned only in onCreate, once every required view has been found; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AmbilWarnaBinding
    /**
     * Working color as hue (0 up to but not including 360), saturation and value (0 to 1);
     * ColorPickerTouchListener writes into this array directly, so it is state shared with the
     * listener.
     */
    val hsv = FloatArray(3)
    /**
     * Top byte for getColor; it is 0 until onCreate sets it to 255, and selectMode never changes
     * it.
     */
    private var alpha = 0

    // defaultMode edits the time color, any other mode the percent color
    var mode = defaultMode

    /**
     * Replaces the alpha that HSVToColor produces with the alpha field; infix and/or bind left to
     * right, so this is (argb and 0x00ffffff) or (alpha shl 24), e.g. pure red with alpha 255
     * gives 0xFFFF0000.
     */
    fun getColor(): Int {
        val argb = Color.HSVToColor(hsv)
        return argb and 0x00ffffff or (alpha shl 24)
    }

    fun updateHuePointer() {
        val hue: Float = hsv[0]
        // Maps hue linearly onto the strip width: hue 180 on a 300 px strip gives p = 150.
        val p = hue * binding.viewHue.measuredWidth / 360f
        var x = p
        // Hue 360 would land on the right edge, but it is the same color as hue 0, so the cursor
        // is sent to the left edge.
        if (p == binding.viewHue.measuredWidth.toFloat()) {
            x = 0f
        }
        // Centers the cursor on x: with viewHue.left 20 and a 30 px cursor, p 150 gives margin 150
        // + 20 - 15 = 155; the division is integer, so floor has nothing to round.
        val margin: Double = x + binding.viewHue.left - floor(
            (binding.cursor.measuredWidth / 2).toDouble()
        )

        binding.cursor.apply {
            val lp: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
            lp.leftMargin = margin.toInt()
            // Reassigning layoutParams makes the view request a new layout, so the new margin
            // takes effect.
            layoutParams = lp
        }
    }

    fun updateSatBriPointer() {
        // Saturation grows left to right and value falls top to bottom: on a 200x200 square, s 0.5
        // and v 0.25 give x 100 and y 150.
        val x: Float = hsv[1] * binding.viewSatBri.measuredWidth
        val y: Float = (1f - hsv[2]) * binding.viewSatBri.measuredHeight
        val marginLeft: Double = x + binding.viewSatBri.left - floor(
            (binding.target.measuredWidth / 2).toDouble()
        )
        val marginTop: Double = y + binding.viewSatBri.top - floor(
            (binding.target.measuredHeight / 2).toDouble()
        )

        binding.target.apply {
            val lp = layoutParams as RelativeLayout.LayoutParams
            // Both margins are offset by viewContainer's padding so the target lines up with the
            // computed point.
            lp.leftMargin = (marginLeft - binding.viewContainer.paddingLeft).toInt()
            lp.topMargin = (marginTop - binding.viewContainer.paddingTop).toInt()
            layoutParams = lp
        }
    }

    /**
     * Switches which DataColor field is edited: it marks the matching tab selected, loads that
     * color into hsv, recolors the square, and moves both pointers and the code text. Alpha is not
     * read from the color, so the alpha field stays as it was.
     */
    fun selectMode(newMode: Int) {
        mode = newMode
        binding.tvDate.isSelected = mode == defaultMode
        binding.tvBattery.isSelected = mode != defaultMode
        val color =
            if (newMode == defaultMode)
                dataColor.timeColor
            else
                dataColor.percentColor
        // colorToHSV overwrites all three entries of the shared hsv array in place.
        Color.colorToHSV(color, hsv)
        binding.viewSatBri.setHue(hsv[0])
        updateHuePointer()
        updateSatBriPointer()
        binding.tvColorCode.text = DisplayUtils.toColorCode(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs while hsv is still all zeros and alpha is 0, so getColor() gives 0x00000000
        // and the OR with -0x1000000 (0xFF000000) gives opaque black; hsv becomes 0, 0, 0 and
        // alpha becomes 255.
        val opaqueColor = getColor() or -0x1000000
        Color.colorToHSV(opaqueColor, hsv)
        alpha = Color.alpha(opaqueColor)
        // Inflated with no parent, so layout_ attributes on the root view are ignored.
        val srcLayout = LayoutInflater.from(
            context
        ).inflate(
            R.layout.ambilwarna_dialog,
            null,
            false
        )

        // Each lookup stores its id in id before searching. When a lookup returns null, the chain
        // falls through with id naming the missing view for the exception below. alphaCheckered,
        // cv_square, cv_top and rl_view_hue must exist, but they are not passed to the binding.
        var id = R.id.ambilwarna_alphaCheckered
        if (ViewBindings.findChildViewById<View>(srcLayout, id) != null) {
            id = R.id.ambilwarna_cursor
            ViewBindings.findChildViewById<View>(srcLayout, id)?.let { ambilwarna_cursor ->
                id = R.id.ambilwarna_overlay
                ViewBindings.findChildViewById<View>(srcLayout, id)?.let { ambilwarna_overlay ->
                    id = R.id.ambilwarna_target
                    ViewBindings.findChildViewById<View>(srcLayout, id)?.let { ambilwarna_target ->
                        id = R.id.ambilwarna_viewContainer
                        ViewBindings.findChildViewById<View>(srcLayout, id)?.let { ambilwarna_viewContainer ->
                            id = R.id.ambilwarna_viewHue
                            ViewBindings.findChildViewById<View>(srcLayout, id)?.let { ambilwarna_viewHue ->
                                id = R.id.ambilwarna_viewSatBri
                                ViewBindings.findChildViewById<View>(srcLayout, id)?.let { ambilwarna_viewSatBri ->
                                    id = R.id.cv_square
                                    ViewBindings.findChildViewById<View>(srcLayout, id)?.let { cv_square ->
                                        id = R.id.cv_top
                                        ViewBindings.findChildViewById<View>(srcLayout, id)?.let { cv_top ->
                                            id = R.id.rl_view_hue
                                            ViewBindings.findChildViewById<View>(srcLayout, id)?.let { rl_view_hue ->
                                                id = R.id.tv_apply
                                                ViewBindings.findChildViewById<View>(srcLayout, id)?.let { tv_apply ->
                                                    id = R.id.tv_battery
                                                    ViewBindings.findChildViewById<View>(srcLayout, id)?.let { tv_battery ->
                                                        id = R.id.tv_cancel
                                                        ViewBindings.findChildViewById<View>(srcLayout, id)?.let { tv_cancel ->
                                                            id = R.id.tv_color_code
                                                            ViewBindings.findChildViewById<View>(srcLayout, id)?.let { tv_color_code ->
                                                                id = R.id.tv_date
                                                                ViewBindings.findChildViewById<View>(srcLayout, id)?.let { tv_date ->
                                                                    binding = AmbilWarnaBinding(
                                                                        srcLayout as FrameLayout,
                                                                        ambilwarna_cursor as ImageView,
                                                                        srcLayout,
                                                                        ambilwarna_overlay,
                                                                        ambilwarna_target as ImageView,
                                                                        ambilwarna_viewContainer as RelativeLayout,
                                                                        ambilwarna_viewHue as ImageView,
                                                                        ambilwarna_viewSatBri as AmbilWarnaSquare,
                                                                        tv_apply as TextView,
                                                                        tv_battery as TextView,
                                                                        tv_cancel as TextView,
                                                                        tv_color_code as TextView,
                                                                        tv_date as TextView,
                                                                    )
                                                                    setContentView(binding.root)
                                                                    // Full width, content height and a transparent
                                                                    // window background, so only the layout's own
                                                                    // drawables show.
                                                                    window?.apply {
                                                                        setLayout(
                                                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                        )
                                                                        setBackgroundDrawableResource(android.R.color.transparent)
                                                                    }
                                                                    // Loads the color for the initial mode. Before the
                                                                    // first layout pass all measured sizes are 0, so the
                                                                    // pointer margins computed here are based on zero
                                                                    // widths.
                                                                    selectMode(mode)
                                                                    DisplayUtils.addModeListener(binding.tvDate, ModeClickListener(this, 0))
                                                                    DisplayUtils.addModeListener(binding.tvBattery, ModeClickListener(this, 1))
                                                                    // Action 0 only dismisses, and action 1 applies the
                                                                    // color to the preview.
                                                                    binding.tvCancel.setOnClickListener(DialogClickListener(this, 0))
                                                                    binding.tvApply.setOnClickListener(DialogClickListener(this, 1))
                                                                    // Action 0 drives the hue strip, and action 1 drives
                                                                    // the saturation/brightness square.
                                                                    binding.viewHue.setOnTouchListener(ColorPickerTouchListener(binding, this, 0))
                                                                    binding.viewSatBri.setOnTouchListener(ColorPickerTouchListener(binding, this, 1))
                                                                    binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                                                                        ColorPickerLayoutListener(
                                                                            this,
                                                                            2
                                                                        )
                                                                    )
                                                                    // Reached only when every lookup succeeded, and it
                                                                    // skips the throw below.
                                                                    return
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first one whose view was missing.
        val missingId = srcLayout.resources.getResourceName(id)
        throw NullPointerException(
            "Missing required view with ID: ".plus(missingId)
        )
    }

    companion object {
        /**
         * Mode value that selects timeColor; any other value selects percentColor.
         */
        const val defaultMode = 1
    }
}
