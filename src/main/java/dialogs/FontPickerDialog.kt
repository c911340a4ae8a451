/*
 * Shows two lists: which text to style, and the font for it. Tapping a text switches editsBattery
 * and re-marks the current font. Tapping a font builds a new FontType through copy, reports it to
 * listener and re-marks the list. showFonts is the shared step that marks the font of whichever
 * text is being edited.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.font.FontTypeAdapter
import app.font.TextItemAdapter
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataFontType
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.FontType
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity

/**
 * The look editor's font picker: choose the text (time and date, or battery), then its font from
 * FONTS (assets/font/<NAME>.ttf). Each choice goes to listener at once as the new FontType.
 */
class FontPickerDialog(private val activity: EditPreviewActivity, private var fontType: FontType) : DialogFragment() {

    @JvmField
    var listener: ((Any?) -> Unit)? = null

    /**
     * Starts false to match the text adapter, which opens with the time text selected.
     */
    private var editsBattery = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_font_picker, container, false)
        val timeText = activity.getString(R.string.string_charging_time)
        val batteryText = activity.getString(R.string.string_charging_battery)
        val textAdapter = TextItemAdapter(listOf(timeText, batteryText), timeText)
        // For example, if fontDate's name is "SERIF", fontsOf marks SERIF as selected and NUNITO,
        // MONO and LIGHT as unselected. A name that is not in FONTS marks none.
        val fontAdapter = FontTypeAdapter(fontsOf(fontType.fontDate.fontType))
        textAdapter.onItemClick = { text ->
            editsBattery = text == batteryText
            textAdapter.selected = text as String
            textAdapter.notifyDataSetChanged()
            showFonts(fontAdapter)
        }
        fontAdapter.onFontTypeClick = { name ->
            val chosen = DataFontType(name as String, true, false)
            fontType = if (editsBattery) fontType.copy(fontBattery = chosen) else fontType.copy(fontDate = chosen)
            listener?.invoke(fontType)
            showFonts(fontAdapter)
        }
        view.findViewById<RecyclerView>(R.id.rcv_text).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = textAdapter
        }
        view.findViewById<RecyclerView>(R.id.rcv_font).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = fontAdapter
        }
        view.findViewById<TextView>(R.id.tv_close).setOnClickListener { dismiss() }
        return view
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart. It is set to the full width and to the height of its
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showFonts(fontAdapter: FontTypeAdapter) {
        // This reads fontType after any copy, so the mark follows the last choice for the text
        // being edited.
        val current = if (editsBattery) fontType.fontBattery.fontType else fontType.fontDate.fontType
        fontAdapter.items.forEach { it.isSelected = it.fontType == current }
        fontAdapter.notifyDataSetChanged()
    }

    companion object {
        /** The fonts offered, by the names the charging look stores. */
        val FONTS = listOf("NUNITO", "SERIF", "MONO", "LIGHT")

        private fun fontsOf(selected: String) = FONTS.map { DataFontType(it, it == selected, false) }
    }
}
