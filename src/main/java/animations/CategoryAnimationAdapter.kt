package animations

import androidx.recyclerview.widget.RecyclerView

/**
 * The premium tap of a category grid's adapter (app.animation.CategoryAnimationAdapter):
 * onClickAction runs when a locked animation is tapped (com.applovin.impl.a.a.DispatchingClickListener kind 14).
 */
abstract class CategoryAnimationAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    @JvmField
    var onClickAction: Function0<*>? = null
}
