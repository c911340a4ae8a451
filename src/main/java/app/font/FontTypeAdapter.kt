package app.font

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.SwitchClickListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataFontType
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import utils.FontFactory

/**
 * The fonts of the font picker, each name written in its font; the chosen one is marked. A tap
 * calls onFontTypeClick with the font's name (SwitchClickListener 5).
 */
class FontTypeAdapter(val items: List<DataFontType>) : RecyclerView.Adapter<FontTypeAdapter.FontHolder>() {

    @JvmField
    var onFontTypeClick: Function1<Any?, Any?>? = null

    class FontHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder =
        FontHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_font, parent, false) as TextView)

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        val font = items[position]
        holder.textView.text = font.fontType
        holder.textView.typeface = FontFactory.getFont(font.fontType)
        holder.textView.isSelected = font.isSelected
        holder.textView.setOnClickListener(SwitchClickListener(5, this, font))
    }

    override fun getItemCount(): Int = items.size
}
