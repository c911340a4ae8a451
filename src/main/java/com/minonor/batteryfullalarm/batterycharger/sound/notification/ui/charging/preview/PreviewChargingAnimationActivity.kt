/*
 * Shows a paged preview of the charging animations of one category, received through the launching
 * intent, above a small native ad. observeData first fills the ad slot, then copies the parcelled
 * category into the adapter and posts a follow-up task to the pager. setupAds wires the premium,
 * back, unlock and guide views to click listeners. setupListeners makes the status bar transparent
 * and shows the guide overlay while its preference flag is true.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview

import android.content.Context
import android.view.View
import callbacks.MultiTaskRunnable
import com.applovin.impl.a.a.DispatchingClickListener
import com.facebook.login.AppStatics
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataChargingAnimationWithCategory
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import app.core2.BaseActivity
import databinding.ActivityPreviewChargingAnimationBinding
import network.NetworkUtils
import prefs.PrefsHelper
import previewui.ChargingAnimationAdapter
import previewui.PreviewClickListener
import app.ui.ShimmerHideTask

class PreviewChargingAnimationActivity : BaseActivity<ActivityPreviewChargingAnimationBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Created on first use, which is when observeData attaches it to the pager.
     */
    private val adapter by lazy { ChargingAnimationAdapter() }
    /**
     * A reused backing list, cleared before each fill so repeated observeData calls don't
     * duplicate entries.
     */
    private val animations = ArrayList<Any>()
    override fun observeData() {
        binding.apply {
            nativeAdContainer.removeAllViews()
            val adNativeMedium =
                layoutInflater.inflate(R.layout.view_native_small_border_button_above, null)
            nativeAdContainer.addView(adNativeMedium)
            val nativeAdsView = nativeAdContainer.findViewById<NativeAdsMod>(R.id.mNativeAdsLoading)

            // Loading needs both a network and the mNativeAdsLoading view inside the inflated
            // layout; otherwise the layout stays with no request made.
            if (NetworkUtils.isNetworkAvailable(this@PreviewChargingAnimationActivity) && nativeAdsView != null) {
                nativeAdsView.run {
                    loadAd(
                        getString(R.string.g_native_charging_animation_detail),
                        ShimmerHideTask(this@PreviewChargingAnimationActivity, 5)
                    )
                }
            }
        }
        // Without the extra, or when it can't be read as DataChargingAnimationWithCategory, the
        // pager gets no adapter and stays empty.
        if (intent != null && intent.hasExtra("data_animation")) {
            val dataAnimations =
                intent.getParcelableExtra<DataChargingAnimationWithCategory>("data_animation")
            if (dataAnimations != null) {
                animations.clear()
                animations.addAll(dataAnimations.categoryAnimation)
                val name = dataAnimations.categoryName
                // categoryName is set before the list is submitted, so the adapter already has it
                // when items are bound.
                adapter.categoryName = name
                binding.vpgChargingAnimation.adapter = adapter
                adapter.submitList(animations)
                // Posted to the pager's message queue, so the task runs after the current pass,
                // once the adapter and list are in place.
                binding.vpgChargingAnimation.post(MultiTaskRunnable(14, this, dataAnimations))
                // Forces a full rebind after the list has been submitted.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun setupAds() {
        binding.apply {
            // Premium, back and unlock share PreviewClickListener, told apart only by the index 0,
            // 1 or 2; the guide uses a different listener built from the binding.
            ivPremium.setOnClickListener(PreviewClickListener(this@PreviewChargingAnimationActivity, 0))
            ivBack.setOnClickListener(PreviewClickListener(this@PreviewChargingAnimationActivity, 1))
            llGuide.setOnClickListener(
                DispatchingClickListener(
                    binding,
                    15
                )
            )
            tvUnlock.setOnClickListener(PreviewClickListener(this@PreviewChargingAnimationActivity, 2))
        }
    }


    override fun createBinding(): ActivityPreviewChargingAnimationBinding {
        return ActivityPreviewChargingAnimationBinding.inflate(
            layoutInflater
        )
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
        // If nothing has set them yet, the preferences are opened here under the name clap_setting
        // in private mode, so the read below has a store to read from.
        if (PrefsHelper.preferences == null) {
            PrefsHelper.preferences = AppStatics.application().applicationContext
                .getSharedPreferences(
                    "clap_setting",
                    Context.MODE_PRIVATE
                )
        }

        // The flag defaults to true, so the guide shows until something stores false; a null
        // preferences object also compares unequal to true, which hides it.
        if (PrefsHelper.preferences?.getBoolean("guide_preview_charging_animation", true) == true) {
            binding.llGuide.visibility = View.VISIBLE
        } else {
            binding.llGuide.visibility = View.GONE
        }
    }
}
