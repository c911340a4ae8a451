package animations

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A holder of a category row's adapter (app.animation.AnimationListViewHolder). */
abstract class AnimationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
