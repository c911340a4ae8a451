package animations

import androidx.recyclerview.widget.RecyclerView

/**
 * The premium tap of a category row's adapter (app.animation.AnimationListAdapter):
 * onClickAction runs when a locked animation is tapped (com.applovin.impl.a.a.DispatchingClickListener kind 13).
 */
abstract class AnimationAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    @JvmField
    var onClickAction: Function0<*>? = null
}
