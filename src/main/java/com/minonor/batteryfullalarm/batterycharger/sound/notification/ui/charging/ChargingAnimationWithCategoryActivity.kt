/*
 * Shows the animations of one category in a two-column grid. observeData reads a
 * DataChargingAnimationWithCategory from the list_category extra, turns its name into a title, and
 * hands its animations to a CategoryAnimationAdapter with a click callback and a click listener.
 * Without the extra, or with a null parcel, the grid stays empty, but a child-attach listener is
 * added to it in either case. setupAds wires the back and premium buttons, and setupListeners only
 * makes the status bar transparent.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.os.Build
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.CategoryAnimationAdapter
import app.core2.BaseActivity
import androidx.viewbinding.ViewBinding
import app.evvevia.ButtonClickHandler
import app.evvevia.CategoryAnimationsCallback
import androidx.viewbinding.ViewBindings
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory
import databinding.ActivityChargingAnimationWithCategoryBinding
import handler.AdapterClickListener
import listener.ChildAttachListener

class ChargingAnimationWithCategoryActivity : BaseActivity<ViewBinding>() {
    override fun observeData() {
        val launchIntent = this.intent
        // Without the extra, or with a null parcel, no adapter is set and the grid stays empty.
        if (launchIntent != null && launchIntent.hasExtra("list_category")) {
            val category: DataChargingAnimationWithCategory?

            if (Build.VERSION.SDK_INT >= 33) {
                category = launchIntent.getParcelableExtra("list_category", DataChargingAnimationWithCategory::class.java)
            } else {
                @Suppress("DEPRECATION") val parcelExtra =
                    launchIntent.getParcelableExtra<DataChargingAnimationWithCategory>("list_category")
                category = parcelExtra
            }

            if (category != null) {
                val categoryBinding = requireBinding() as ActivityChargingAnimationWithCategoryBinding
                var categoryName = category.categoryName
                // The first character is uppercased and underscores become spaces, so
                // christmas_tree becomes Christmas tree. An empty name skips the uppercase step,
                // where [0] would throw.
                if (categoryName.length > 0) {
                    categoryName = categoryName[0].toString().uppercase() + categoryName.substring(1)
                }
                val displayName = categoryName.replace("_", " ")
                categoryBinding.tvCategoryName.text = displayName

                // The adapter and the click callback get the raw name, not the display title.
                val categoryName1 = category.categoryName
                val categoryAnimation: List<CategoryAnimation> = category.categoryAnimation
                val animationAdapter = CategoryAnimationAdapter(categoryName1, categoryAnimation)

                // Two columns; the item animator is cleared below, so changes redraw cells without
                // RecyclerView's default animations.
                val gridLayoutManager = GridLayoutManager(this, 2)
                animationAdapter.clickCallback = CategoryAnimationsCallback(1, categoryName1, this)
                animationAdapter.adapterClickListener = AdapterClickListener(this, 8)
                (requireBinding() as ActivityChargingAnimationWithCategoryBinding).rcvCategoryAnimation.itemAnimator = null
                (requireBinding() as ActivityChargingAnimationWithCategoryBinding).rcvCategoryAnimation.layoutManager = gridLayoutManager
                (requireBinding() as ActivityChargingAnimationWithCategoryBinding).rcvCategoryAnimation.adapter = animationAdapter
                animationAdapter.notifyDataSetChanged()
            }
        }

        // This runs whether or not a category was read, so even an empty grid gets the listener.
        val categoryBinding = requireBinding() as ActivityChargingAnimationWithCategoryBinding
        categoryBinding.rcvCategoryAnimation.addOnChildAttachStateChangeListener(ChildAttachListener(this, 2))
    }

    override fun setupAds() {
        val categoryBinding = requireBinding() as ActivityChargingAnimationWithCategoryBinding
        // Both buttons use ButtonClickHandler: kind 0 on back and kind 1 on premium.
        categoryBinding.ivBack.setOnClickListener(ButtonClickHandler(this, 0))
        categoryBinding.ivPremium.setOnClickListener(ButtonClickHandler(this, 1))
    }

    /**
     * Each required child is looked up in turn, with id naming the current one so a missing view's
     * resource shows up in the NullPointerException. rl_top is checked for presence but not kept
     * in the binding.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_charging_animation_with_category, null, false)
        var id = R.id.iv_back
        val ivBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.iv_back)
        if (ivBack != null) {
            id = R.id.iv_premium
            val ivPremium = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.iv_premium)
            if (ivPremium != null) {
                id = R.id.rcv_category_animation
                val rcvCategoryAnimation = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcv_category_animation)
                if (rcvCategoryAnimation != null) {
                    id = R.id.rl_top
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_top) != null) {
                        id = R.id.tv_category_name
                        val tvCategoryName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_category_name)
                        if (tvCategoryName != null) {
                            // The root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return ActivityChargingAnimationWithCategoryBinding(
                                view as ConstraintLayout,
                                ivBack,
                                ivPremium,
                                rcvCategoryAnimation,
                                tvCategoryName
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
    }
}
