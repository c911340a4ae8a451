/*
 * Runs the rate-us screen. It inflates its layout into a hand-built binding, sets the header text,
 * places a ReviewHostFragment in the frame container and, when native ads are allowed, loads one
 * into the ad container. setupListeners stores adContainer and observeData reads it, so if
 * observeData ran first the null-safe calls would skip the ad. onReviewDone, from ActivityHooks,
 * closes the activity, and onDestroy releases the ad.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.review

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import network.NetworkUtils
import app.core2.BaseActivity
import app.review.ActivityHooks
import app.review.ReviewHostFragment
import app.review.binding.ItemCategoryBinding
import app.review.binding.ReviewActivityBinding
import app.ui.ShimmerHideTask
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod

class ReviewActivity : BaseActivity<ReviewActivityBinding>(), ActivityHooks {
    private var nativeAds: NativeAdsMod? = null
    private var adContainer: FrameLayout? = null

    // Binds the layout's views by id and fails on the first missing one
    override fun createBinding(): ReviewActivityBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_review, null, false)
        // id always names the view currently being looked up, so the final throw reports the first
        // one missing. For example, if card_view exists but mFrameContainer does not, the message
        // names mFrameContainer. card_view is checked but not kept in the binding.
        var id = R.id.card_view
        if (ViewBindings.findChildViewById<CardView>(view, R.id.card_view) != null) {
            id = R.id.mFrameContainer
            val frameContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mFrameContainer)
            if (frameContainer != null) {
                id = R.id.mNativeAdContainer
                val nativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mNativeAdContainer)
                if (nativeAdContainer != null) {
                    id = R.id.view_header
                    val header: View? = ViewBindings.findChildViewById<View>(view, R.id.view_header)
                    if (header != null) {
                        // The header's children are looked up inside header rather than the root,
                        // and headerId tracks them the same way id tracks the root's views.
                        var headerId = R.id.iv_back
                        val ivBack = ViewBindings.findChildViewById<ImageView>(header, R.id.iv_back)
                        if (ivBack != null) {
                            headerId = R.id.iv_right
                            val ivRight = ViewBindings.findChildViewById<AppCompatImageButton>(header, R.id.iv_right)
                            if (ivRight != null) {
                                headerId = R.id.tv_title
                                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(header, R.id.tv_title)
                                if (tvTitle != null) {
                                    val headerBinding =
                                        ItemCategoryBinding(header as ConstraintLayout, ivBack, ivRight, tvTitle, 2)
                                    return ReviewActivityBinding(
                                        view as ConstraintLayout,
                                        frameContainer,
                                        nativeAdContainer,
                                        headerBinding
                                    )
                                }
                            }
                        }
                        // This is reached only when the header exists but one of its three
                        // children does not.
                        val resourceName = header.resources.getResourceName(headerId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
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
        adContainer = binding.mNativeAdContainer
        // INVISIBLE hides the button but keeps its space in the header, unlike GONE.
        binding.viewHeader.ivRight.visibility = View.INVISIBLE
        (binding.viewHeader.tvTitle as AppCompatTextView).text = getString(R.string.string_setting_rate_us)
    }

    override fun setupAds() {
        binding.viewHeader.ivBack.setOnClickListener(com.applovin.impl.a.a.DispatchingClickListener(this, 21))
    }

    override fun observeData() {
        val fragment = ReviewHostFragment().apply {
            arguments = Bundle(0)
        }
        try {
            val fm = supportFragmentManager
            // The transaction is skipped once the activity is finishing or the FragmentManager is
            // destroyed. commitAllowingStateLoss commits even after state is saved instead of
            // throwing. executePendingTransactions then runs the replace at once rather than
            // later.
            if (!isFinishing && !fm.isDestroyed) {
                fm.beginTransaction().apply {
                    replace(R.id.mFrameContainer, fragment)
                    commitAllowingStateLoss()
                }
                fm.executePendingTransactions()
            }
        } catch (e: java.lang.IllegalStateException) {
            logTag()
            e.message
        }

        if (shouldShowNativeAd()) {
            // The container is emptied first so that repeated calls do not stack ad layouts.
            adContainer?.removeAllViews()
            val view: View = layoutInflater.inflate(R.layout.view_native_language_medium_border_button_below, null)
            adContainer?.addView(view)
            // This is null if the inflated layout lacks mNativeAdsLoading, and then no load
            // happens.
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoading)
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAds?.loadAd(getString(R.string.g_native), ShimmerHideTask(this, 10))
            }
        }
    }

    override fun onDestroy() {
        // The ad is destroyed before super.onDestroy tears the activity down.
        nativeAds?.destroy()
        super.onDestroy()
    }

    override fun onReviewDone() {
        finish()
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
