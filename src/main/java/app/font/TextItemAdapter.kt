package app.font

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.SwitchClickListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R

/**
 * The texts the font picker can change, side by side; the selected one is marked. A tap calls
 * onItemClick with the text (SwitchClickListener 4).
 */
class TextItemAdapter(private val items: List<String>, var selected: String) :
    RecyclerView.Adapter<TextItemAdapter.TextHolder>() {

    @JvmField
    var onItemClick: Function1<Any?, Any?>? = null

    class TextHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextHolder =
        TextHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text, parent, false) as TextView)

    override fun onBindViewHolder(holder: TextHolder, position: Int) {
        val text = items[position]
        holder.textView.text = text
        holder.textView.isSelected = text == selected
        holder.textView.setOnClickListener(SwitchClickListener(4, this, text))
    }

    override fun getItemCount(): Int = items.size
}
