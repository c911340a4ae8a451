/*
 * A pager adapter over a fixed list of Tutorial entries that it only reads. The page count is the
 * list's size at each call, and the adapter sends no change notices of its own.
 */
package tutorial

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Tutorial

/** The tutorial's pages: each shows its picture, title and text. */
class TutorialPagerAdapter(
    private val context: Context,
    private val tutorials: List<Tutorial>,
) : RecyclerView.Adapter<TutorialPagerAdapter.PageHolder>() {

    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The views are looked up once for each holder, so binding does no view search.
         */
        val image: ImageView = view.findViewById(R.id.imgTutorial)
        val title: TextView = view.findViewById(R.id.tvTutorialTitle)
        val content: TextView = view.findViewById(R.id.tvTutorialContent)
    }

    /**
     * The layout is inflated with the constructor's context, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.item_tutorial, parent, false))

    override fun getItemCount(): Int = tutorials.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val tutorial = tutorials[position]
        holder.title.text = tutorial.title
        holder.content.text = tutorial.content
        // tutorial.image is a string parsed as a Uri. Glide loads it off the main thread, and
        // into() on a reused ImageView replaces that view's earlier request.
        Glide.with(context).load(Uri.parse(tutorial.image)).into(holder.image)
    }
}
