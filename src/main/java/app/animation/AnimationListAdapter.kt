package app.animation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.review.binding.ItemAnimationBinding
import callbacks.SwitchClickListener
import com.applovin.impl.a.a.DispatchingClickListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation

/**
 * The animations of one category row of the charging-animation list, side by side. A tap calls
 * onItemClick with the position and the row's list (SwitchClickListener 2); a tap on a locked
 * premium animation calls onClickAction instead (com.applovin.impl.a.a.DispatchingClickListener kind 13).
 */
class AnimationListAdapter(val categoryName: String, data: List<*>) :
    animations.AnimationAdapter<AnimationListViewHolder>() {

    @JvmField
    val data: List<*> = data

    @JvmField
    var onItemClick: Function2<Any?, Any?, Any?>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnimationListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_animation, parent, false)
        return AnimationListViewHolder(ItemAnimationBinding.bind(view))
    }

    override fun onBindViewHolder(holder: AnimationListViewHolder, position: Int) {
        val locked = bindAnimationItem(holder.binding, data[position] as CategoryAnimation)
        holder.itemView.setOnClickListener(if (locked) DispatchingClickListener(this, 13) else SwitchClickListener(2, this, holder))
    }

    override fun getItemCount(): Int = data.size
}

class AnimationListViewHolder(@JvmField val binding: ItemAnimationBinding) :
    animations.AnimationViewHolder(binding.root)
