package com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.core2.AdEventRelay
import app.dispatch.MultiplexListener
import app.nativeads.AdLoadHolder
import app.nativeads.NativeAdCallback
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The native-ad slot of a screen (R.id.mNativeAdsLoading in the native-ad layouts). It loads one
 * native ad for an ad unit and shows it; when there is none to show ("no fill"), it hides itself.
 * Either way the screen's callback hears of it (through AdEventRelay kind 1 for failures).
 */
class NativeAdsMod @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @JvmField
    var adCallback: NativeAdCallback? = null

    private var nativeAd: NativeAd? = null
    private var nativeAdView: NativeAdView? = null

    fun loadAd(adUnitId: String, callback: NativeAdCallback?) {
        adCallback = object : NativeAdCallback {
            override fun onAdLoaded() {
                callback?.onAdLoaded()
            }

            override fun onAdFailed() {
                visibility = View.GONE
                callback?.onAdFailed()
            }
        }
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad -> showAd(ad) }
            .withAdListener(AdEventRelay(this, 1))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    private fun showAd(ad: NativeAd) {
        nativeAd?.destroy()
        nativeAd = ad
        val adView = nativeAdView ?: NativeAdView(context).also {
            val headline = TextView(context)
            it.addView(headline)
            it.setHeadlineView(headline)
            addView(it)
            nativeAdView = it
        }
        (adView.getChildAt(0) as TextView).text = ad.headline
        adView.setNativeAd(ad)
        // Its paid events go to Adjust like the full-screen ads' (MultiplexListener, native kind).
        ad.setOnPaidEventListener(MultiplexListener(AdLoadHolder(this), 18))
        visibility = View.VISIBLE
        adCallback?.onAdLoaded()
    }

    fun destroy() {
        adCallback = null
        nativeAdView?.destroy()
        nativeAd?.destroy()
        nativeAd = null
    }
}
