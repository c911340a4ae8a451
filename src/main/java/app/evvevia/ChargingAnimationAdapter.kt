/*
 * A RecyclerView adapter with two row kinds. A DataCategory item becomes a titled row with its own
 * horizontal animation list. Any other item becomes a native-ad slot. The view type is the hash of
 * the item's class simple name, and both onCreateViewHolder and onBindViewHolder compare it with
 * DataCategory's hash, so every non-category item takes the ad path. The owner sets the three
 * click callbacks, which each holder reads through its parentAdapter at click time. Rows arrive
 * through setItems and are diffed by ItemDiffCallback.
 */
package app.evvevia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.animation.AnimationListAdapter
import app.review.binding.ItemCategoryBinding
import app.review.binding.ItemAdsMediumBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import app.ui.ShimmerHideTask

class ChargingAnimationAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(0)) {
    /**
     * Called with the category title, the clicked item and its index in the inner list.
     */
    @JvmField var onItemClick: ((Any?, Any?, Any?) -> Any?)? = null
    /**
     * Called with the whole DataCategory and the row's adapter position when "show all" is tapped.
     */
    var onAnimationClick: ((Any?, Any?) -> Unit)? = null
    var onAdClick: (() -> Any?)? = null
    override fun getItemViewType(position: Int): Int {
        return currentList[position].javaClass.simpleName.hashCode()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == DataCategory::class.java.simpleName.hashCode()) {
            val categoryHolder = holder as CategoryViewHolder
            val dataCategory = currentList[position] as DataCategory
            val binding = categoryHolder.binding
            // A new layout manager and inner adapter are made on every bind, because a recycled
            // holder may have shown another category.
            binding.rcvItemCategory.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            val recyclerView = binding.rcvItemCategory
            recyclerView.itemAnimator = null
            val categoryName = dataCategory.title
            // Capitalize the first letter of the category title
            binding.tvCategory.text = categoryName.replaceFirstChar { it.uppercase() }
            val items = categoryHolder.items
            // The holder owns this list and reuses it across binds. Clearing it drops the previous
            // category's items before the new ones are added, and the inner adapter is given this
            // same list.
            items.clear()
            items.addAll(dataCategory.itemCategories)
            val animationAdapter = AnimationListAdapter(categoryName, items)
            categoryHolder.animationAdapter = animationAdapter
            val parentAdapter = categoryHolder.parentAdapter
            // Inner clicks reach the parent callback with the category's name, index and list; a null
            // parent callback makes the click do nothing.
            animationAdapter.onItemClick = { item, index ->
                parentAdapter.onItemClick?.invoke(dataCategory.title, item, index)
            }
            animationAdapter.onClickAction = { parentAdapter.onAdClick?.invoke() }
            recyclerView.adapter = animationAdapter
            // Stops any fling left over from the category this holder showed before.
            recyclerView.stopScroll()
            categoryHolder.animationAdapter.notifyDataSetChanged()
            // The shimmer is hidden three seconds after each bind, whatever the inner list is
            // doing. Rebinding within that time posts another hide.
            recyclerView.postDelayed({ categoryHolder.hideShimmer() }, 3000L)
            binding.tvShowAll.setOnClickListener {
                // bindingAdapterPosition is read when tapped and is RecyclerView.NO_POSITION (-1)
                // if the holder is no longer bound.
                parentAdapter.onAnimationClick?.invoke(dataCategory, categoryHolder.bindingAdapterPosition)
            }
        } else {
            val adHolder = holder as NativeAdViewHolder
            // Any failure while inflating or loading the ad is swallowed, and the slot is left
            // empty.
            runCatching {
                // Removes the ad from a previous bind so that ads do not stack in a recycled
                // holder.
                adHolder.binding.mNativeAdContainer.removeAllViews()
                val mediumNativeLayout = LayoutInflater.from(holder.itemView.context).inflate(
                    R.layout.view_native_medium_border_button_below,
                    adHolder.binding.root,
                    false
                )
                // Only the remote value 0 shows an ad. A missing key also reads as 0 from getLong,
                // and any other value leaves the slot empty.
                if (FirebaseRemoteConfig.getInstance()
                        .getLong("type_ads_screen_charging_animation") == 0L
                ) {
                    adHolder.binding.mNativeAdContainer.addView(mediumNativeLayout)
                    val nativeAdsLoading: View = mediumNativeLayout.findViewById(R.id.mNativeAdsLoading)
                    (nativeAdsLoading as NativeAdsMod).loadAd(
                        holder.itemView.context.getString(R.string.g_native_charging_animation_detail),
                        ShimmerHideTask(mediumNativeLayout)
                    )
                }
            }
        }
    }


    /** The rows to show (submitList). */
    fun setItems(items: List<Any?>) {
        // ListAdapter diffs the new list against the current one in the background before applying
        // it.
        submitList(items)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Must match getItemViewType: only the DataCategory hash gets a category holder, and every
        // other type gets an ad holder.
        if (viewType == DataCategory::class.java.simpleName.hashCode()) {
            val binding = ItemCategoryBinding.inflate(layoutInflater, parent, false)
            return CategoryViewHolder(this, binding)
        } else {
            val binding = ItemAdsMediumBinding.inflate(layoutInflater, parent, false)
            return NativeAdViewHolder(this,binding)
        }
    }

}
