package animations

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A holder of a category grid's adapter (app.animation.CategoryAnimationViewHolder). */
abstract class CategoryAnimationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
