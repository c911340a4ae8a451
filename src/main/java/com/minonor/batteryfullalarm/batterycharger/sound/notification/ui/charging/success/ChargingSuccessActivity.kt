/*
 * Shows the charging-complete screen: a pulsing alarm label, an optional native ad, and the
 * charging animation passed in the intent, played as Lottie or as a local video. setupListeners
 * stores the ad container, and observeData fills it and starts the animations. setupAds wires five
 * buttons to ChargingClickListener with tags 0 to 4. The ad and the pulse animator created in
 * observeData are kept in fields so that onDestroy can release them.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.success

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import anim.PulseAnimatorHolder
import app.core2.BaseActivity
import app.ui.ShimmerHideTask
import chargingsuccess.ChargingClickListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import app.review.binding.ActivityChargingSuccessBinding
import app.evvevia.ChargingPreparedListener
import network.NetworkUtils

class ChargingSuccessActivity : BaseActivity<ActivityChargingSuccessBinding>() {

    companion object {
        const val requestCode = 0
    }

    /**
     * Set from the inflated ad layout in observeData. It stays null when no ad is shown, and
     * onDestroy then skips destroy.
     */
    var nativeAds: NativeAdsMod? = null
    var adContainer: FrameLayout? = null
    /**
     * Kept so that onDestroy can cancel the pulse started on mTvSetAlarm.
     */
    var animatorHolder: PulseAnimatorHolder? = null

    override fun createBinding(): ActivityChargingSuccessBinding {
        return ActivityChargingSuccessBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

    }

    override fun onDestroy() {
        // Releases the ad and stops the animator before the base class tears down the activity.
        nativeAds?.destroy()
        animatorHolder?.animator?.cancel()
        super.onDestroy()
    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
        binding.apply {
            // Must be set before observeData adds the ad; while it is null, the ad steps there are
            // skipped through the ?. calls.
            adContainer = mNativeAdContainer

        }
    }

    override fun setupAds() {
        binding.apply {
            tvSeeMore.setOnClickListener(
                ChargingClickListener(
                    this@ChargingSuccessActivity, 0
                )
            )
            mImgBack.setOnClickListener(
                ChargingClickListener(
                    this@ChargingSuccessActivity, 1
                )
            )
            ivPremium.setOnClickListener(
                ChargingClickListener(
                    this@ChargingSuccessActivity, 2
                )
            )
            mViewSetAlarm.setOnClickListener(
                ChargingClickListener(
                    this@ChargingSuccessActivity,
                    3
                )
            )
            mImgHome.setOnClickListener(
                ChargingClickListener(
                    this@ChargingSuccessActivity, 4
                )
            )
        }
    }

    override fun observeData() {

        binding.apply {
            animatorHolder = PulseAnimatorHolder()
            animatorHolder?.start(mTvSetAlarm)
            if (shouldShowNativeAd()) {
                // Clears the container first, so a repeated call replaces the ad layout instead of
                // adding a second one.
                adContainer?.removeAllViews()
                // A position of 1L picks the layout with the button above; any other value picks
                // the other layout.
                val adView = if (getNativeAdPosition() == 1L) {
                    layoutInflater.inflate(R.layout.view_native_small_border_button_above, null)
                } else {
                    layoutInflater.inflate(R.layout.view_native_small_border_button_bellow, null)
                }
                adContainer?.addView(adView)
                // Looked up inside the layout just added; when no view with that id is found,
                // nativeAds is null and loadAd is skipped.
                nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoading)
                // Without a network connection no ad request is made, and the inflated layout
                // stays as it is.
                if (NetworkUtils.isNetworkAvailable(this@ChargingSuccessActivity)) {
                    nativeAds?.loadAd(
                        getString(R.string.g_native_battery_alarm_preview),
                        ShimmerHideTask(this@ChargingSuccessActivity, 6)
                    )
                }
            }
            // Unlike in EditPreviewActivity, a null parcelable here means that no animation is
            // played.
            val extraAnimation = intent?.let { i ->
                if (i.hasExtra("data_animation")) {
                    i.getParcelableExtra<CategoryAnimation>("data_animation")
                } else {
                    null
                }
            }
            extraAnimation?.apply {
                // If both file fields are set, the video block runs last and ends up visible.
                fileJson?.let { fileJson ->
                    videoView.visibility = View.GONE
                    videoView.stopPlayback()
                    lottieAnimation.apply {
                        // A file that fails to load leaves the animation empty.
                        setFailureListener { visibility = View.INVISIBLE }
                        setAnimation(fileJson)
                        playAnimation()
                        visibility = View.VISIBLE
                    }
                }
                fileLocalPath?.let { path ->
                    lottieAnimation.visibility = View.GONE
                    videoView.apply {
                        visibility = View.VISIBLE
                        // A video that fails to play leaves the view empty, without the player's error dialog.
                        setOnErrorListener { _, _, _ -> true }
                        setVideoURI(Uri.parse(path))
                        setOnPreparedListener(ChargingPreparedListener(binding, 3))
                    }
                }
            }
        }
    }
}
