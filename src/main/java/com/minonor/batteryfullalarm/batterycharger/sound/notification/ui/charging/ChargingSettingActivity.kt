/*
 * Shows and edits two charging-screen settings, how long the display stays up and how it is
 * closed, and hosts a native ad slot. setupListeners takes the toolbar and ad container from the
 * binding, and setupViews titles that toolbar. observeData shows the stored preference values as
 * checked radio buttons, and setupAds attaches a ChargingOptionListener to each radio group.
 * onResume rebuilds the ad slot on every resume, destroying the previous ad first. The home item
 * either finishes the screen directly or goes through an interstitial ad.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import app.evvevia.ChargingOptionListener
import app.evvevia.MultiActionCallback
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import app.core2.BaseActivity
import databinding.ActivityChargingSettingBinding
import network.NetworkUtils
import prefs.PrefsHelper
import app.ui.ShimmerHideTask
import utils.ToolbarUtils
import java.util.Locale

class ChargingSettingActivity : BaseActivity<ActivityChargingSettingBinding>() {
    /**
     * Holds the ad view of the most recent resume, so the next onResume can destroy it before
     * replacing it.
     */
    var nativeAdsView: NativeAdsMod? = null
    /**
     * Null until setupListeners assigns it from the binding; each use goes through ?., so an
     * earlier call does nothing.
     */
    var adContainer: FrameLayout? = null
    /**
     * setupViews reads this field, so its toolbar setup only takes effect once setupListeners has
     * assigned it.
     */
    var toolbar: Toolbar? = null
    override fun observeData() {
        binding.apply {
            // Each label is the fixed number plus the localized unit word, formatted under the
            // default locale.
            radio15s.text = String.format(
                Locale.getDefault(), "15 %s",
                getString(R.string.string_charging_setting_seconds)
            )
            radio30s.text = String.format(
                Locale.getDefault(), "30 %s",
                getString(R.string.string_charging_setting_seconds)
            )
            radio1Minute.text = String.format(
                Locale.getDefault(), "1 %s",
                getString(R.string.string_charging_setting_minute)
            )
            // Display durations are stored in milliseconds; 1200000000 is used for "always".
            when (PrefsHelper.getInt(
                15000,
                "charging_duration"
            )) {
                1200000000 -> {
                    binding.groupTimeDisplay.findViewById<RadioButton>(R.id.mChxAlways).isChecked =
                        true
                }

                // 15000 is also the default when nothing is stored, so a fresh install shows the
                // 15 s option checked; a stored value matching none of the four branches leaves
                // every button in this group unchecked by this code.
                15000 -> {
                    binding.groupTimeDisplay.findViewById<RadioButton>(R.id.mChx15s).isChecked =
                        true
                }

                60000 -> {
                    binding.groupTimeDisplay.findViewById<RadioButton>(R.id.mChx1Minute).isChecked =
                        true
                }

                30000 -> {
                    binding.groupTimeDisplay.findViewById<RadioButton>(R.id.mChx30s).isChecked =
                        true
                }
            }

            // The closing method defaults to 0, so single tap is checked when nothing is stored;
            // any value other than 0 or 1 checks nothing.
            when (PrefsHelper.getInt(
                0,
                "charging_method_closing"
            )) {
                0 -> {
                    binding.groupMethodClose.findViewById<RadioButton>(R.id.mChxSingleTap).isChecked =
                        true
                }

                1 -> {
                    binding.groupMethodClose.findViewById<RadioButton>(R.id.mChxDoubleTap).isChecked =
                        true
                }
            }
        }
    }

    override fun setupAds() {
        binding.apply {
            // Both groups use the same listener class, told apart only by the integer passed in: 0
            // for the closing group and 1 for the duration group.
            groupMethodClose.setOnCheckedChangeListener(
                ChargingOptionListener(0)
            )
            groupTimeDisplay.setOnCheckedChangeListener(
                ChargingOptionListener(1)
            )
        }
    }

    override fun createBinding(): ActivityChargingSettingBinding {
        return ActivityChargingSettingBinding.inflate(layoutInflater)
    }

    /**
     * Only the home item is handled, but true is returned for every item, so no selection falls
     * through to the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // With the back interstitial off, the screen closes at once; otherwise closing is left
            // to the MultiActionCallback handed to showInterstitialAd, and this method does not
            // call finish itself.
            if (!isInterBackActivityEnabled()) {
                onBackNavigation()
                finish()
            } else {
                showInterstitialAd(MultiActionCallback(this, 0))
            }
        }
        return true
    }

    override fun onResume() {
        if (shouldShowNativeAd()) {
            // Clearing first stops layouts from earlier resumes from stacking up in the container.
            adContainer?.removeAllViews()

            val adPosition = getNativeAdPosition()
            // Only position 1 picks the layout with the button above; 0 or any other value gets
            // the button-below layout.
            val nativeAdsLayout = if (adPosition == 1L) {
                layoutInflater.inflate(
                    R.layout.view_native_medium_border_button_above,
                    null
                )
            } else {
                layoutInflater.inflate(
                    R.layout.view_native_medium_border_button_below,
                    null
                )
            }

            adContainer?.addView(nativeAdsLayout)

            // The ad of the previous resume is destroyed before its slot is replaced.
            nativeAdsView?.destroy()
            // If adContainer is null, nothing was added and this becomes null, so no ad loads.
            nativeAdsView = adContainer?.findViewById(R.id.mNativeAdsLoading)

            // Without a network the layout stays inflated, but no load request is made.
            if (NetworkUtils.isNetworkAvailable(this)) {

                nativeAdsView?.run {
                    loadAd(getString(R.string.g_native), ShimmerHideTask(this@ChargingSettingActivity, 4))
                }
            }
        }
        // super.onResume runs after the ad work, not before it.
        super.onResume()
    }


    /** What is left of a log call before the screen closes: it does nothing. */
    private fun onBackNavigation() {}

    override fun setupViews() {

        ToolbarUtils.setupToolbar(toolbar, this)
        // If toolbar is still null, this title assignment is skipped.
        toolbar?.title = getString(R.string.string_charging_setting_animation)
    }

    override fun setupListeners() {
        toolbar = binding.viewToolbar.root
        adContainer = binding.nativeAdContainer
    }
}
