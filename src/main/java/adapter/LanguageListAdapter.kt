/*
 * Shows each language's flag, name and checked state from the caller's list. A tap changes that
 * same list in place, so the caller sees the new pick without any copy being made. The adapter
 * then redraws all rows and tells the callback.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core2.LoadingCallback
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Language

/**
 * The rows of the language pickers: flag, name and a radio mark; one row is picked at a time. A
 * pick tells the screen's callback, which then offers to save.
 */
class LanguageListAdapter(
    private val languages: ArrayList<Language>,
    private val context: Context,
    private val callback: LoadingCallback,
) : RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.mImgFlag)
        val name: TextView = view.findViewById(R.id.mTvLanguage)
        val radio: RadioButton = view.findViewById(R.id.mRadioLanguage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_language, parent, false))

    override fun getItemCount(): Int = languages.size

    /**
     * Each bind sets a fresh listener on the recycled row, replacing the one left by the row's
     * previous language.
     */
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.flag.setImageResource(language.flag)
        holder.name.text = language.name
        // The radio is checked only when the flag is exactly true; anything else leaves it
        // unchecked.
        holder.radio.isChecked = language.isSelected == true
        holder.itemView.setOnClickListener {
            // The position is read at tap time, because the `position` captured at bind time can
            // be stale after the list changes.
            val picked = holder.bindingAdapterPosition
            // A holder that is detached or awaiting an update reports NO_POSITION, and such a tap
            // is ignored.
            if (picked == RecyclerView.NO_POSITION) return@setOnClickListener
            // Sets the tapped row's flag and clears every other one; picking index 2 of four gives
            // false, false, true, false.
            languages.forEachIndexed { index, item -> item.isSelected = index == picked }
            // The whole list redraws, since the index of the previously checked row is not kept.
            notifyDataSetChanged()
            // Runs after the flags change, so the screen reads the new pick.
            callback.onLoadFinished()
        }
    }
}
