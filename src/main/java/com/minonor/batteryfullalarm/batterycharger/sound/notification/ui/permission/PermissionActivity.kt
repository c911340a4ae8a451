/*
 * Shows whether the app may draw over other apps, sends the user to the system overlay settings
 * page, and places a native ad in the screen's ad container. Each resume rereads the overlay grant
 * and redraws the switch and the status text, so the screen shows the new state when the settings
 * page returns. Below Android 13 the text reads as allowed only when usage access is also granted.
 * Once overlays are allowed, the Go button gets a different click listener in place of the
 * settings launcher. On Android 13 and up a PermissionRequester for posting notifications is
 * built, and system permission results are forwarded to it.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.core2.BaseActivity
import com.applovin.impl.a.a.DispatchingClickListener
import permission.PermissionRequester
import app.review.binding.PermissionActivityBinding
import app.ui.ShimmerHideTask
import network.NetworkUtils
import com.google.android.material.chip.OverlaySwitchListener
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod

class PermissionActivity : BaseActivity<PermissionActivityBinding>() {

    /**
     * Set from the binding in setupListeners; observeData inflates the ad layout into it, and
     * every later use goes through a safe call.
     */
    var adContainer: FrameLayout? = null
    var nativeAds: NativeAdsMod? = null

    /**
     * Stays null below Android 13, so the forwarding in onRequestPermissionsResult does nothing
     * there.
     */
    var permissionRequester: PermissionRequester? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun createBinding(): PermissionActivityBinding {
        return PermissionActivityBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, which the
     * Activity Result API needs before a launch. Its callback only calls canDrawOverlays; onResume
     * redraws the screen when the settings page returns.
     */
    val overlayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Settings.canDrawOverlays(this)
    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
        adContainer = binding.mNativeAdContainer

    }

    override fun observeData() {
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequester = PermissionRequester(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            )
        }

        // Old views are removed before the layout is inflated, so repeated calls leave a single ad
        // layout in the container. The ad view is looked up by id inside that layout; if it is not
        // found, nativeAds stays null and nothing loads. Without a network no request is made and
        // the layout stays as inflated.
        if (shouldShowNativeAd()) {
            adContainer?.removeAllViews()
            val adView = layoutInflater.inflate(R.layout.view_native_permission, null)
            adContainer?.addView(adView)
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoading)
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAds?.loadAd(
                    getString(R.string.g_native_permission),
                    ShimmerHideTask(
                        this,
                        8
                    )
                )
            }
        }
    }

    override fun setupAds() {
        // The package: URI opens the overlay page for this app alone, and the result comes back
        // through overlayLauncher.
        binding.mTvGo.setOnClickListener {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                "package:${packageName}".toUri()
            )
            overlayLauncher.launch(intent)
        }
        binding.mSwitchPermission.setOnCheckedChangeListener(OverlaySwitchListener(this, 1))
    }


    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Chuyển kết quả từ System về cho permissionRequester xử lý
        permissionRequester?.handleResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every grant is reread on each resume, since the user can change it in settings while
        // this screen is paused.
        binding.mSwitchPermission.isChecked =
            Settings.canDrawOverlays(this)
        if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Settings.canDrawOverlays(this)) {
                binding.mTvActive.text = getString(R.string.string_permission_allow)
                binding.mTvActive.setTextColor(ContextCompat.getColor(this, R.color.color_36C7FC))
            } else {
                binding.mTvActive.text = getString(R.string.string_permission_not_allow)
                binding.mTvActive.setTextColor(ContextCompat.getColor(this, R.color.color_DE4E4E))
            }

        } else {
            // Below Android 13 the status counts as allowed only when both the overlay grant and
            // usage access are on. Usage access is read as the app-op mode for this app's own uid
            // and package, and a NameNotFoundException counts as not granted. For example,
            // overlays allowed with usage access off gives the red not-allowed text.
            if (Settings.canDrawOverlays(this)) {
                val granted = try {
                    val packageManager = packageManager
                    val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
                    val appOpsManager = getSystemService(APP_OPS_SERVICE) as AppOpsManager
                    val mode = appOpsManager.checkOpNoThrow(
                        "android:get_usage_stats",
                        applicationInfo.uid, applicationInfo.packageName
                    )
                    mode == AppOpsManager.MODE_ALLOWED
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                if (granted){
                    binding.mTvActive.text = getString(R.string.string_permission_allow)
                    binding.mTvActive.setTextColor(ContextCompat.getColor(this, R.color.color_36C7FC))
                }else{
                    binding.mTvActive.text = getString(R.string.string_permission_not_allow)
                    binding.mTvActive.setTextColor(ContextCompat.getColor(this, R.color.color_DE4E4E))
                }
            } else {
                binding.mTvActive.text = getString(R.string.string_permission_not_allow)
                binding.mTvActive.setTextColor(ContextCompat.getColor(this, R.color.color_DE4E4E))
            }
        }
        // When overlays are not allowed nothing is replaced, so mTvGo keeps whatever listener it
        // already had, such as the settings launcher from setupAds.
        if (Settings.canDrawOverlays(this)) {
            // Granted: Go now continues, after an interstitial, to Main (DispatchingClickListener 20, then
            // MultiActionCallback 6).
            binding.mTvGo.setOnClickListener(DispatchingClickListener(this, 20))
        }
    }

    override fun onDestroy() {
        // The ad is released before super.onDestroy, and the safe call covers screens where no ad
        // view was found.
        nativeAds?.destroy()
        super.onDestroy()
    }


}
