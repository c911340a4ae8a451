package app.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.review.binding.ItemAnimationBinding
import callbacks.SwitchClickListener
import com.applovin.impl.a.a.DispatchingClickListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation

/**
 * The animations of one category in a grid. A tap calls onItemClick with the position and the
 * category's list (SwitchClickListener 3); a tap on a locked premium animation calls onClickAction
 * instead (com.applovin.impl.a.a.DispatchingClickListener kind 14).
 */
class CategoryAnimationAdapter(val categoryName: String, data: List<*>) :
    animations.CategoryAnimationAdapter<CategoryAnimationViewHolder>() {

    @JvmField
    val data: List<*> = data

    @JvmField
    var onItemClick: Function2<Any?, Any?, Any?>? = null

    /** onItemClick and onClickAction, under the names the category screen sets them by. */
    var clickCallback: Function2<Any?, Any?, Any?>?
        get() = onItemClick
        set(value) {
            onItemClick = value
        }

    var adapterClickListener: Function0<*>?
        get() = onClickAction
        set(value) {
            onClickAction = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAnimationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_animation_category, parent, false)
        return CategoryAnimationViewHolder(ItemAnimationBinding.bind(view))
    }

    override fun onBindViewHolder(holder: CategoryAnimationViewHolder, position: Int) {
        val locked = bindAnimationItem(holder.binding, data[position] as CategoryAnimation)
        holder.itemView.setOnClickListener(if (locked) DispatchingClickListener(this, 14) else SwitchClickListener(3, this, holder))
    }

    override fun getItemCount(): Int = data.size
}

class CategoryAnimationViewHolder(@JvmField val binding: ItemAnimationBinding) :
    animations.CategoryAnimationViewHolder(binding.root)
