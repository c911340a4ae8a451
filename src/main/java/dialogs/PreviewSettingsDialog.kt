package dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity

/**
 * Asks before the look editor applies: Cancel closes it, Apply closes it and calls listener with
 * this dialog (app.actions.ClickAction kind 2 saves and moves on).
 */
class PreviewSettingsDialog(activity: EditPreviewActivity) : Dialog(activity, R.style.DialogTransparentFAB) {

    @JvmField
    var listener: ((Any?, Any?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_preview_settings)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_apply).setOnClickListener { view ->
            dismiss()
            listener?.invoke(this, view)
        }
    }
}
