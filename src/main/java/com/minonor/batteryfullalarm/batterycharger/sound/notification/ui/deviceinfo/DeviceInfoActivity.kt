package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.deviceinfo

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.WindowManager
import android.widget.FrameLayout
import deviceinfo.DeviceInfoAdCloseListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import network.NetworkUtils
import app.core2.BaseActivity
import app.review.binding.ActivityDeviceInfoBinding
import com.applovin.impl.a.a.c_2 as DispatchingClickListener
import screen.ScreenHelper
import app.ui.ShimmerHideTask
import support.ColorUtils.formatDuration
import java.io.File
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

class DeviceInfoActivity : BaseActivity<ActivityDeviceInfoBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var nativeAds: NativeAdsMod? = null
    var adContainer: FrameLayout?=null

    override fun observeData() {
        setTransparentStatusBar(this)
        binding.mTvManufacturer.text = Build.MANUFACTURER
        binding.mTvModel.text = Build.MODEL
        val osVersion = StringBuilder()
        osVersion.append("Android ").append(Build.VERSION.RELEASE)
        val fields = Build.VERSION_CODES::class.java.fields
        for (field in fields) {
            val fieldName = field.name
            var fieldValue = INITIAL_VALUE
            try {
                fieldValue = field.getInt(Any())
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
        binding.mTvAndroidVersion.text = osVersion.toString()
        binding.mTvAndroidApi.text = String.format(Locale.getDefault(), "Api %s", Build.VERSION.SDK_INT.toString())
        val screenHelper = ScreenHelper(this, 12)

        // Height is shown first, then width, e.g. "2340 × 1080 pixels". Height comes from
        // ScreenHelper and width from the resource display metrics.
        binding.mTvScreenResolution.text = String.format(
            Locale.getDefault(),
            "%s × %s pixels",
            screenHelper.height().toString(),
            screenHelper.context.resources.displayMetrics.widthPixels.toString()
        )
        // getMetrics fills xdpi and ydpi, the physical dots per inch on each axis, which turn
        // pixel counts into inches below.
        val metrics = DisplayMetrics()
        val windowManager = screenHelper.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        // Pixels divided by dots per inch give inches. For example, 1080 / 400 = 2.7 and 2340 /
        // 400 = 5.85, so the diagonal is sqrt(2.7² + 5.85²) ≈ 6.443, shown as "6.44".
        val widthInches = (screenHelper.context.resources.displayMetrics.widthPixels / metrics.xdpi).toDouble()
        val heightInches = (screenHelper.height() / metrics.ydpi).toDouble()
        val diagonalInches = sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))

        binding.mTvScreenSize.text = String.format(
            Locale.getDefault(), "%s inch",
            DecimalFormat("0.00").format(diagonalInches)
        )
        // toInt truncates rather than rounds, so a 59.94 Hz panel shows "59Hz".
        binding.mTvRefreshRate.text = String.format(
            Locale.getDefault(), "%sHz",
            (screenHelper.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.refreshRate.toInt().toString()
        )
        val windowManagerBuildSDK =
            screenHelper.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManagerBuildSDK.defaultDisplay
        val mDisplayMetrics = DisplayMetrics()
        display.getMetrics(mDisplayMetrics)
        val mWidthPixels = mDisplayMetrics.widthPixels
        val mHeightPixels = mDisplayMetrics.heightPixels
        binding.mTvScreenDensity.text = String.format(
            Locale.getDefault(), "%ddpi x %ddpi",
            mDisplayMetrics.xdpi.toInt(), mDisplayMetrics.ydpi.toInt()
        )
        binding.mTvProduct.text = Build.PRODUCT.uppercase()
        // uptimeMillis leaves out time spent in deep sleep, so this can be shorter than the time
        // since boot. Spaces are stripped from the formatted text.
        binding.mTvSystemUptime.text = formatDuration(SystemClock.uptimeMillis()).replace(" ", "")
        binding.mTvSecurity.text = Build.VERSION.SECURITY_PATCH
        var rooted = false
        val paths = arrayOf(
            "/sbin/", "/system/bin/", "/system/xbin/",
            "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/",
            "/data/local/"
        )
        // Root is reported when a file named su exists under any listed path. The first hit ends
        // the search.
        for (path in paths) {
            val file = File(path + "su")
            if (file.exists() == true) {
                rooted = true
                break
            }
        }
        if (rooted) {
            binding.mTvRootAccess.text = getString(R.string.string_device_root_access_yes)
        } else {
            binding.mTvRootAccess.text = getString(R.string.string_device_root_access_no)
        }
    }

    override fun setupAds() {
        binding.ivBack.setOnClickListener(DispatchingClickListener(this, 17))
    }

    override fun createBinding(): ActivityDeviceInfoBinding {
        return ActivityDeviceInfoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        adContainer = binding.mNativeAdContainer
    }


    override fun onResume() {
        // The container is emptied first so that each resume replaces the ad view instead of
        // stacking another one.
        if (shouldShowNativeAd()) {
            adContainer?.removeAllViews()
            // Position 1 picks the layout with the button above the ad. Any other value uses the
            // button-below layout.
            if (getNativeAdPosition() == 1L) {
                val mNativeAds = layoutInflater.inflate(R.layout.view_native_medium_border_button_above, null)
                adContainer?.addView(mNativeAds)
            } else {
                val mNativeAds = layoutInflater.inflate(R.layout.view_native_medium_border_button_below, null)
                adContainer?.addView(mNativeAds)
            }
            // The ad of the previous resume is destroyed before its slot is replaced.
            nativeAds?.destroy()
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoading)
            // Without a network the inflated layout stays in place, but no ad request is made.
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAds?.loadAd(getString(R.string.g_native_device_info), ShimmerHideTask(this, 7))
            }

        }
        super.onResume()

    }

    override fun onDestroy() {
        nativeAds?.destroy()
        super.onDestroy()
    }

    /**
     * Returns true for every item, so the event is always consumed. Only the home item finishes
     * directly or shows an interstitial first.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            if (!isInterBackActivityEnabled()) {
                finish()
            } else {
                showInterstitialAd(DeviceInfoAdCloseListener(this, 0))
            }
        }
        return true
    }

}
