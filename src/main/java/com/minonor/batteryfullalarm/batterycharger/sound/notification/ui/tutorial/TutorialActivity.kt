/*
 * Builds a three-slide onboarding pager with a page indicator, a full-screen background image and
 * up to two native ad slots, and wires the Next button. setupListeners pulls the pager and both ad
 * containers out of the binding, and observeData depends on them: if it ran first, every ?. call
 * on those fields would skip, leaving the pager without an adapter and showing no ads. Both ad
 * views are kept in fields so that onDestroy can release them.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.tutorial

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Tutorial
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import app.core2.BaseActivity
import com.applovin.impl.a.a.DispatchingClickListener
import databinding.TutorialBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import helper.CrashReporter
import network.NetworkUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import tutorial.TutorialAdListener
import tutorial.TutorialPagerAdapter

/**
 * Onboarding screen: three fixed slides, up to two native ad slots, and a Next button that turns
 * the pages and, on the last one, leads on after an interstitial (DispatchingClickListener's default branch).
 */
class TutorialActivity : BaseActivity<ViewBinding>() {

    /**
     * Host frames for the top and bottom ad layouts; they are assigned in setupListeners and are
     * null before then.
     */
    private var nativeAdContainer: FrameLayout? = null
    private var nativeAdContainer2: FrameLayout? = null
    /**
     * The ad views found inside the inflated layouts; they stay null when shouldShowNativeAd() is
     * false, and the ?. destroy calls in onDestroy then do nothing.
     */
    private var nativeAdsTop: NativeAdsMod? = null
    private var nativeAdsBottom: NativeAdsMod? = null
    @JvmField
    var viewPager: ViewPager2? = null

    @JvmField
    val tutorials: ArrayList<Tutorial> = arrayListOf()

    override fun setupViews() {
    }

    private fun preLoadSlideIntro() {
        CrashReporter.preload(
            "file:///android_asset/guide/bg_splash_2.jpg",
            "file:///android_asset/guide/bg_splash.jpg",
        )
    }

    override fun setupListeners() {
        setTransparentStatusBar(this@TutorialActivity)
        viewPager = (binding as TutorialBinding).viewPager
        nativeAdContainer = (binding as TutorialBinding).nativeAdContainer
        nativeAdContainer2 = (binding as TutorialBinding).nativeAdContainer2
    }


    override fun observeData() {
        preLoadSlideIntro()

        val bg = "file:///android_asset/guide/bg_tutorial.png"

        // Uses the application context, so the request is not tied to this activity's lifecycle;
        // CenterCrop fills imgContent edge to edge and dontAnimate shows the image without a fade.
        Glide.with(BaseApplication.applicationInstance.applicationContext)
            .load(Uri.parse(bg))
            .transform(CenterCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into((binding as TutorialBinding).imgContent)

        // Cleared first so that a repeated observeData call rebuilds exactly three slides instead
        // of appending duplicates; each slide reuses the app name as its title and differs only in
        // index, text and asset image.
        tutorials.clear()
        tutorials.add(
            Tutorial(
                0,
                getString(R.string.app_name),
                getString(R.string.string_tutorial_content_1),
                "file:///android_asset/guide/bg_tutorial_1.png",
            )
        )
        tutorials.add(
            Tutorial(
                1,
                getString(R.string.app_name),
                getString(R.string.string_tutorial_content_2),
                "file:///android_asset/guide/bg_tutorial_2.png",
            )
        )
        tutorials.add(
            Tutorial(
                2,
                getString(R.string.app_name),
                getString(R.string.string_tutorial_content_3),
                "file:///android_asset/guide/bg_tutorial_3.png",
            )
        )

        val adapter = TutorialPagerAdapter(this, tutorials)
        viewPager?.adapter = adapter

        // Dots Indicator Setup
        viewPager?.let {
            val indicator = (binding as TutorialBinding).indicator
            indicator.setViewPager2(it)
        }

        if (shouldShowNativeAd()) {

            // Both slots follow the same steps: clear the container so a repeat call never stacks
            // layouts, inflate the ad layout with no parent and add it, then look up the ad view
            // inside it. With no network the load is skipped and the inflated layout stays in
            // place with no request.
            nativeAdContainer?.removeAllViews()
            val nativeAdLayout = layoutInflater.inflate(R.layout.view_native_tutorial_1, null)
            nativeAdContainer?.addView(nativeAdLayout)
            nativeAdsTop = nativeAdContainer?.findViewById(R.id.mNativeAdsLoading)
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The second TutorialAdListener argument is 0 for the top slot and 1 for the
                // bottom one.
                nativeAdsTop?.loadAd(
                    getString(R.string.g_native_tutorial),
                    TutorialAdListener(this, 0)
                )
            }

            nativeAdContainer2?.removeAllViews()
            @SuppressLint("InflateParams")
            val nativeAdLayout2 = layoutInflater.inflate(R.layout.view_native_tutorial_3, null)
            nativeAdContainer2?.addView(nativeAdLayout2)
            nativeAdsBottom = nativeAdContainer2?.findViewById(R.id.mNativeAdsLoading3)

            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAdsBottom?.loadAd(
                    getString(R.string.g_native_tutorial_3),
                    TutorialAdListener(this, 1)
                )
            }
        }
    }

    override fun onDestroy() {
        // Either ad view may be null when no ads were set up; the ?. calls then do nothing.
        nativeAdsTop?.destroy()
        nativeAdsBottom?.destroy()
        super.onDestroy()
    }

    override fun setupAds() {
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

            }
        }

        (binding as TutorialBinding).viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Next turns the pages; on the last one it shows an interstitial, then the
        // overlay-permission screen or Main (MultiActionCallback's default branch).
        (binding as TutorialBinding).tvDone.setOnClickListener(DispatchingClickListener(this, 23))
    }

    /**
     * Returns the concrete TutorialBinding as a ViewBinding, which is why every use above casts
     * binding back.
     */
    override fun createBinding(): ViewBinding {
        return TutorialBinding.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
