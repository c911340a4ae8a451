/*
 * The view is built in onCreate from the two constructor values, so the sliders start at those
 * numbers each time the dialog is created. The two listener fields are read again on every change,
 * so a caller can set them any time before the user moves a slider. Both sliders use one private
 * listener class that passes on only the new progress.
 */
package textsize

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.applovin.impl.a.a.DispatchingClickListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity

/**
 * The look editor's size and position: two sliders from 0 to 100 starting at the look's values;
 * each move goes to textSizeListener or positionListener at once. Close (com.applovin.impl.a.a.DispatchingClickListener
 * kind 16) dismisses it.
 */
class TextSizeDialog(activity: EditPreviewActivity, private val textSize: Int, private val position: Int) :
    Dialog(activity, R.style.DialogTransparentFAB) {

    @JvmField
    var textSizeListener: ((Any?) -> Unit)? = null

    @JvmField
    var positionListener: ((Any?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_text_size)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<SeekBar>(R.id.sb_text_size).apply {
            // The progress is set before the listener is attached, so the starting value is not
            // reported as a move.
            progress = textSize
            // onProgressChanged fires for each step of a drag, so the caller gets many calls in a
            // row, not one at the end.
            setOnSeekBarChangeListener(Listener { textSizeListener?.invoke(it) })
        }
        findViewById<SeekBar>(R.id.sb_position).apply {
            progress = position
            setOnSeekBarChangeListener(Listener { positionListener?.invoke(it) })
        }
        findViewById<TextView>(R.id.tv_close).setOnClickListener(DispatchingClickListener(this, 16))
    }

    private class Listener(private val onChange: (Int) -> Unit) : SeekBar.OnSeekBarChangeListener {
        /**
         * fromUser is ignored, so changes made from code are passed on too.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            onChange(progress)
        }

        /**
         * Only the progress matters; touch start and stop do nothing.
         */
        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
