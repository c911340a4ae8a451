/*
 * Shows one Lottie charging animation with a toolbar, an apply button and a native ad slot.
 * setupListeners takes the toolbar and ad container from the binding and plays the asset named by
 * the DATA_ANIMATION extra. setupViews then titles that toolbar, which stays null until
 * setupListeners has run. observeData starts a TaskQueueRunner on its own thread and prepares a
 * LoadingDialog; onDestroy clears the runner's flag, dismisses the dialog and destroys the last
 * ad, while onResume rebuilds the ad slot every time.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import app.core2.BaseActivity
import androidx.viewbinding.ViewBinding
import app.evvevia.AdClosedCallback
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import app.ui.LoadingDialog
import app.ui.ShimmerHideTask
import databinding.ActivityChargingAnimationDetailBinding
import databinding.ViewToolbarBinding
import network.NetworkUtils
import provider.LazyProviders
import app.sync.TaskQueueRunner
import utils.ToolbarUtils

class ChargingAnimationDetailActivity : BaseActivity<ViewBinding>() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Ad view taken from the slot inflated in onResume; the previous one is destroyed on each
     * rebuild and the last one in onDestroy.
     */
    var nativeAdsView: NativeAdsMod? = null
    var adContainer: FrameLayout? = null
    var toolbar: Toolbar? = null
    /**
     * When true, the home button finishes at once instead of showing an interstitial.
     */
    @JvmField var adShown = false
    /**
     * Created and started in observeData; onDestroy sets its running flag back to false.
     */
    @JvmField var progressTask: TaskQueueRunner? = null
    @JvmField var progressDialog: LoadingDialog? = null
    /**
     * Lottie asset path from the DATA_ANIMATION extra; stays empty when the extra is missing and
     * becomes empty when it holds null.
     */
    @JvmField var animationPath = ""
    @JvmField val chargingDao = lazy(LazyProviders.DETAIL_HELPER)

    override fun observeData() {
        // running is set before Thread.start, so the new thread already sees it true; each call
        // makes a new runner and thread.
        progressTask = TaskQueueRunner(this)
        progressTask?.let { loadingTask ->
            loadingTask.running = true
            loadingTask.run { Thread(loadingTask).start() }
        }
        // Created only on the first call and marked non-cancelable; later calls keep the existing
        // dialog.
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this)
            progressDialog?.setCancelable(false)
        }
    }

    override fun setupAds() {
        val viewBinding = requireBinding() as ActivityChargingAnimationDetailBinding
        viewBinding.tvApply.setOnClickListener(com.applovin.impl.a.a.DispatchingClickListener(this, 11))
    }

    /**
     * Inflates the layout without a parent and looks up each required child in turn, setting id
     * before each lookup so the NullPointerException names the first missing view. Example: if
     * lottie_animation and mNativeAdContainer are found but mViewAd is not, id is still
     * R.id.mViewAd and its resource name goes into the message.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_charging_animation_detail, null, false)
        var id = R.id.lottie_animation
        val lottieAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottie_animation)
        if (lottieAnimation != null) {
            id = R.id.mNativeAdContainer
            val nativeAdContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mNativeAdContainer)
            if (nativeAdContainer != null) {
                id = R.id.mViewAd
                val viewAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.mViewAd)
                if (viewAd != null) {
                    id = R.id.mViewToolbar
                    val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.mViewToolbar)
                    if (toolbarView != null) {
                        val toolbarWidget = toolbarView as Toolbar
                        // The one Toolbar view serves as both the nested binding's root and its
                        // toolbar.
                        val viewToolbar = ViewToolbarBinding(2, toolbarWidget, toolbarWidget)
                        id = R.id.tv_apply
                        val tvApply = ViewBindings.findChildViewById<TextView>(view, R.id.tv_apply)
                        if (tvApply != null) {
                            return ActivityChargingAnimationDetailBinding(
                                view as ConstraintLayout,
                                lottieAnimation,
                                nativeAdContainer,
                                viewAd,
                                viewToolbar,
                                tvApply
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_animation_setting, menu)
        return true
    }

    override fun onDestroy() {
        // Released before super.onDestroy; a dialog still showing when its activity is destroyed
        // would leak its window.
        progressTask?.running = false
        val dialog = progressDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        nativeAdsView?.destroy()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        // With an ad already shown or back interstitials disabled, the click is recorded on
        // adCounter and the screen finishes; otherwise AdClosedCallback kind 0 is handed to
        // showInterstitialAd and the screen stays open for now.
        if (itemId == android.R.id.home) {
            if (adShown || !BaseActivity.isInterBackActivityEnabled()) {
                BaseActivity.adCounter.recordAdClick()
                finish()
                return true
            }
            showInterstitialAd(AdClosedCallback(this, 0))
        }
        if (itemId == R.id.menu_setting) {
            showInterstitialAd(AdClosedCallback(this, 1))
        }
        // Every item, matched or not, is reported as handled.
        return true
    }

    override fun onResume() {
        // When shouldShowNativeAd is false, the slot keeps whatever it held.
        if (shouldShowNativeAd()) {
            adContainer?.removeAllViews()
            // Position 1 picks the layout with the button above; any other value, such as 0 or 2,
            // picks the one below.
            if (getNativeAdPosition() == 1L) {
                val inflate = layoutInflater.inflate(R.layout.view_native_medium_border_button_above, null)
                adContainer?.addView(inflate)
            } else {
                val placeholder = layoutInflater.inflate(R.layout.view_native_medium_border_button_below, null)
                adContainer?.addView(placeholder)
            }
            // The ad of the previous resume is destroyed before its slot is replaced.
            nativeAdsView?.destroy()
            // Looked up in the layout just added; if that layout lacks mNativeAdsLoading, this is
            // null and no ad loads.
            nativeAdsView = adContainer?.findViewById<NativeAdsMod>(R.id.mNativeAdsLoading)
            // Offline, the placeholder layout stays but no load is started.
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAdsView?.loadAd(getString(R.string.g_native_charging_animation_detail), ShimmerHideTask(this, 3))
            }
        }
        super.onResume()
    }

    override fun setupViews() {
        ToolbarUtils.setupToolbar(toolbar, this)
        toolbar?.setTitle(getString(R.string.string_charging_setting_animation_detail))
    }

    override fun setupListeners() {
        val mViewToolbar = (requireBinding() as ActivityChargingAnimationDetailBinding).viewToolbar
        toolbar = mViewToolbar.toolbar
        adContainer = (requireBinding() as ActivityChargingAnimationDetailBinding).nativeAdContainer
        // Without an intent, the toolbar and ad slot are still set, but nothing plays.
        val launchIntent = intent ?: return
        if (launchIntent.hasExtra("DATA_ANIMATION")) {
            animationPath = launchIntent.getStringExtra("DATA_ANIMATION").orEmpty()
            BaseActivity.adCounter.recordAdClick()
            val viewBinding = requireBinding() as ActivityChargingAnimationDetailBinding
            // A file that fails to load leaves the animation empty.
            viewBinding.lottieAnimation.setFailureListener { }
            // A String argument is a path inside the app's assets, such as animation/animal1.json
            // sent by the list screen's preview.
            viewBinding.lottieAnimation.setAnimation(animationPath)
            viewBinding.lottieAnimation.playAnimation()
        }
    }
}
