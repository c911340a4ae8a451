/*
 * Base for the app's screens. attachBaseContext first wraps the context in the resolved locale.
 * onCreate then sets the layout direction, builds the view binding from the subclass and calls the
 * subclass hooks. After that it loads a banner ad when remote config and premium status allow one.
 * showInterstitialAd calls onAdClosed at once whenever no interstitial can be shown; otherwise it
 * shows the loading dialog and hands the listener to a delayed task. The companion keeps a tap
 * debounce clock shared by every screen, plus readers for remote-config values.
 */
package app.core2

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import app.ads.AdClosedListener
import app.ads.InterstitialAdManager
import app.core.CoreActivity
import androidx.appcompat.app.AlertDialog
import app.dispatch.MultiplexListener
import app.ui.LoadingDialog
import callbacks.MultiTaskRunnable
import com.app.paypremium.ui.PaymentActivity
import com.applovin.impl.mediation.debugger.AlertClickListener
import com.applovin.impl.mediation.debugger.ui.a.AlertCallback
import com.applovin.impl.privacy.a.DialogShowListener
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info.InfoBatteryActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import app.result.ActivityResultDelegate
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import helper.CrashReporter
import utils.LocaleContextWrapper
import prefs.PrefsHelper
import androidx.viewbinding.ViewBinding
import network.NetworkUtils
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding> : CoreActivity() {

    /**
     * Built during field initialisation, from this activity, before onCreate runs.
     */
    @JvmField val bindingDelegate = ActivityResultDelegate(this, StartActivityForResult())
    /**
     * Set only in onCreate from createBinding. Reading it, or binding, before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ViewBinding

    /**
     * The screen's binding, typed as the screen declares it. Callers may also use getBinding(),
     * binding() or requireBinding(); all of them read mBinding, set in onCreate.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        /**
         * The cast is unchecked, so a binding of another type fails only where a caller uses the
         * value as VB.
         */
        @JvmName("currentBinding") get() = mBinding as VB

    fun getBinding(): VB = binding

    fun binding(): VB = binding

    fun requireBinding(): VB = binding

    /**
     * Created in onCreate and set back to null in onDestroy, so the analytics?. calls outside that
     * span do nothing.
     */
    var analytics: FirebaseAnalytics? = null

    /**
     * Found by R.id.mAdView in onCreate only when a banner should show. Otherwise it stays null,
     * and the pause, resume and destroy forwarding is skipped.
     */
    @JvmField var adView: AdView? = null

    /**
     * Made non-cancelable in onCreate, so a back press does not dismiss it while an interstitial
     * is pending.
     */
    var loadingDialog: LoadingDialog? = null
    private var waitingDialog: LoadingDialog? = null

    open fun createBinding(): ViewBinding = inflateBinding()

    /**
     * A screen builds its binding in createBinding or, under this name, in inflateBinding.
     */
    open fun inflateBinding(): ViewBinding =
        throw IllegalStateException(javaClass.simpleName + " overrides neither createBinding nor inflateBinding")

    abstract fun setupViews()
    abstract fun setupListeners()
    abstract  fun observeData()

    abstract  fun setupAds()

    /**
     * registerForActivityResult must run before the activity reaches STARTED, which is why it sits
     * in a field initialiser. Results go to a MultiplexListener built with this activity and 0.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(),
            MultiplexListener(this, 0)
        )


    companion object {
        val TAG: String = BaseActivity::class.java.simpleName

        // addCallback with the activity as owner ties the callback to its lifecycle, so it is
        // removed when the activity is destroyed. onBack is passed through as given.
        fun addBackPressedCallback(activity: CoreActivity, onBack: Function0<*>?) {
            val callback = BackPressCallback(activity, onBack)
            activity.onBackPressedDispatcher.addCallback(activity, callback)
        }

        @JvmStatic
        fun isInterBackActivityEnabled(): Boolean {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            return firebaseRemoteConfig.getBoolean("is_show_inter_back_activity")
        }

        @JvmStatic
        fun getDialogAdLoadingDelay(): Long {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            return firebaseRemoteConfig.getLong("distance_time_show_dialog_ad_loading")
        }

        // Lives in the companion, so it is shared by all screens. A tap in one activity within 500
        // ms of a tap in another also counts as repeated.
        private var lastClickTime = 0L

        /**
         * True for a tap that comes within 500 ms of the previous one; the callers then ignore it.
         */
        @JvmStatic
        fun isClickedBefore(): Boolean {
            val now = SystemClock.elapsedRealtime()
            val repeated = now - lastClickTime < 500
            // Updated even for a rejected tap. Taps 400 ms apart therefore keep being rejected: 0
            // to 400 gives 400 < 500, then 400 to 800 gives 400 < 500 again.
            lastClickTime = now
            return repeated
        }

        // What is left of log calls on the companion (their logging was stripped): each call does
        // nothing, under the names the callers use.
        fun log() {}
        fun logTag() {}
        fun updateState() {}
        fun refresh() {}
        fun onNativeAdFailed() {}
        fun onActivityExit() {}
        fun updateAdState() {}
        fun onSettingAdjusted() {}
        fun onAdStateChanged() {}
        fun beforeFinish() {}
        fun markBackWithoutAd() {}
        fun reportDialogError() {}
        fun notifyDataChanged() {}
        fun resumeAdCooldown() {}
        fun recordAdClick() {}
        fun update() {}
        // Both shared and adCounter refer to the companion itself, so calls through them reach the
        // no-op methods above.
        @JvmField val shared = this
        val adCounter get() = this
    }

    /**
     * Does nothing when the dialog is null or not showing.
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Native ads show only when the remote flag is true and the user is not premium.
     */
    fun shouldShowNativeAd(): Boolean {
        val isPremiumUser = NetworkUtils.isPremiumUser(this)
        return FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_ads") && !isPremiumUser
    }

    fun getNativeAdPosition(): Long {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        return firebaseRemoteConfig.getLong("native_inside_app_position_button")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(this)
            analytics?.setAnalyticsCollectionEnabled(true)
            // The argument is in milliseconds.
            analytics?.setSessionTimeoutDuration(500)
        }

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(false)
        }

        if (waitingDialog == null) {
            waitingDialog = LoadingDialog(this)
            waitingDialog?.setCancelable(false)
        }

        // Layout direction follows the resolved language: RTL for "ar", LTR for any other code. A
        // null code, or an exception while resolving, leaves the default direction in place.
        try {
            val currentLanguage = Locale.getDefault().language
            val resolvedLanguageCode =
                PrefsHelper.resolveLanguage(this, currentLanguage)

            if (resolvedLanguageCode != null) {
                if (resolvedLanguageCode == "ar") {
                    window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
                } else {
                    window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
            }
        } catch (e: Exception) {
            e.message
        }

        // The binding is set and installed before any hook runs, so all four hooks can read
        // binding. setupListeners runs before setupViews, and setupAds runs before the banner code
        // below.
        mBinding = createBinding()
        setContentView(mBinding.getRoot())
        setupListeners()
        setupViews()

        if (getIntent() != null) {
            val extras = getIntent().getExtras()
        }

        observeData()
        setupAds()


        // If R.id.mAdView is absent, nothing happens. When offline, or when banners are off, the
        // R.id.mViewAds container is hidden instead.
        if (shouldShowBannerAd()) {
            adView = findViewById(R.id.mAdView)
            if (adView != null) {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    val adRequest: AdRequest
                    // The request is collapsible for ChargingAnimationListActivity and
                    // InfoBatteryActivity always, and for MainActivity only when its remote flag
                    // is true. The extras pass collapsible=bottom to the AdMob adapter.
                    if (this is ChargingAnimationListActivity || this is InfoBatteryActivity || (this is MainActivity && FirebaseRemoteConfig.getInstance()
                            .getBoolean("is_show_banner_ads_collapse"))
                    ) {
                        val extras = Bundle()
                        extras.putString("collapsible", "bottom")
                        adRequest = AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            .build()
                    } else {
                        adRequest = AdRequest.Builder().build()
                    }
                    adView!!.loadAd(adRequest)
                    adView!!.setAdListener(object : AdListener() {
                        // AdEventRelay kind 0 shows the banner once loaded (and reports its paid
                        // events) or hides the ad area when none loads.
                        val relay = AdEventRelay(this@BaseActivity, 0)

                        override fun onAdLoaded() {
                            relay.onAdLoaded()
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            relay.onAdFailedToLoad(loadAdError)
                        }
                    })
                } else {
                    val adsView = findViewById<FrameLayout>(R.id.mViewAds)
                    adsView?.visibility = View.GONE
                }
            }
        } else {
            val adsView = findViewById<FrameLayout>(R.id.mViewAds)
            adsView?.visibility = View.GONE
        }

        // Logs one SELECT_CONTENT event per onCreate, naming the concrete screen class.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, this.javaClass.simpleName)
        analytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * The banner is destroyed and both dialogs are dismissed before super.onDestroy.
     */
    override fun onDestroy() {
        adView?.destroy()
        dismissLoadingDialog()
        if (waitingDialog != null && waitingDialog!!.isShowing) {
            waitingDialog!!.dismiss()
        }
        analytics = null
        super.onDestroy()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    /**
     * Final, so every screen gets the locale wrap, and it runs before onCreate. resolveLanguage
     * must return a non-null code here, since !! throws a NullPointerException otherwise.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val currentLanguage = Locale.getDefault().language
        val resolvedLanguageCode =
            PrefsHelper.resolveLanguage(newBase!!, currentLanguage)
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, resolvedLanguageCode!!))
    }

    /**
     * Charging-animation screens also need the type value to equal 1. For example, flag true, not
     * premium and type 2 gives false.
     */
    fun shouldShowBannerAd(): Boolean {
        val isPremiumUser = NetworkUtils.isPremiumUser(this)
        val shouldShowBannerConfig = FirebaseRemoteConfig.getInstance().getBoolean("is_show_banner_ads")
        val isChargingAnimationActivity = this is ChargingAnimationListActivity

        return if (isChargingAnimationActivity) {
            val typeBannerCharging =
                FirebaseRemoteConfig.getInstance().getLong("type_ads_screen_charging_animation")
            shouldShowBannerConfig && !isPremiumUser && typeBannerCharging == 1L
        } else {
            shouldShowBannerConfig && !isPremiumUser
        }
    }

    /**
     * Matches running services against BatteryAlarmService by class name; a null list counts as
     * not running. Since Android 8 getRunningServices lists only the caller's own services.
     */
    fun isAlarmServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val runningServices = manager.getRunningServices(Integer.MAX_VALUE)
        return runningServices?.any {
            it.service.className == BatteryAlarmService::class.java.name
        } ?: false
    }

    /**
     * The positive button runs callback through AlertClickListener, and the negative button only
     * dismisses the dialog. The window animation is set before show.
     */
    fun showAlertDialog(title: String, message: String, callback: AlertCallback) {
        val builder = AlertDialog.Builder(this)

        builder.apply {
            setIcon(R.mipmap.ic_launcher)
            setTitle(title)
            setMessage(message)
            setPositiveButton(getString(android.R.string.yes), AlertClickListener(callback, 4))

            setNegativeButton(getString(android.R.string.cancel), null)

            setOnDismissListener(DialogDismissListener())
        }

        val dialog = builder.create()


        dialog.setOnShowListener(
            DialogShowListener(
                1,
                dialog, this
            )
        )
        if (dialog.getWindow() != null) {
            dialog.getWindow()!!.getAttributes().windowAnimations =
                R.style.AlertDialogAnimation
        }
        dialog.show()
    }

    /**
     * Clears translucent status and lets the window draw bar backgrounds, then hides navigation in
     * sticky immersive mode. The assignment replaces any earlier systemUiVisibility flags.
     */
    fun setTransparentStatusBar(activity: Activity) {
        val window: Window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }


    /**
     * Premium users and a missing ad both get onAdClosed immediately, and a missing ad also
     * triggers loadAd. Only then is the show interval checked.
     */
    fun showInterstitialAd(listener: AdClosedListener) {
        if (NetworkUtils.isPremiumUser(this)) {
            listener.onAdClosed()
            return
        }



        if (InterstitialAdManager.getInstance().interstitialAd == null) {
            listener.onAdClosed()
            InterstitialAdManager.getInstance().loadAd()
            return
        }

        // For example, a config value of 0 gives 1000 ms and 2500 gives 2500 ms.
        val adDelay = if (getDialogAdLoadingDelay() != 0L) {
            getDialogAdLoadingDelay()
        } else {
            1000L
        }

        val adManager = InterstitialAdManager.getInstance()
        // Example: last shown at 10000 ms, now 45000 and interval 30000. Then 35000 > 30000, so
        // the ad path runs; at now 39000 it would not.
        val now = SystemClock.elapsedRealtime()
        // The ad is only shown once the minimum interval since the last one has passed
        if (adManager.interstitialAd != null && now - adManager.lastShownTime > adManager.getShowIntervalMillis()) {
            // The dialog is dismissed first so it is not shown twice, and it is shown only while
            // the activity is not finishing.
            loadingDialog?.let { dialog ->
                if (!isFinishing) {
                    dismissLoadingDialog()
                    dialog.show()
                }
            }
            // On this path onAdClosed is not called here; the listener goes to the delayed
            // MultiTaskRunnable, which runs on the main looper after adDelay ms.
            Handler(Looper.getMainLooper()).postDelayed(MultiTaskRunnable(12, this, listener), adDelay)
        } else {
            listener.onAdClosed()
        }
    }


    /**
     * No crash-reporting service is part of this build, so there is none to start.
     */
    fun crashReporter(): CrashReporter? = null

    /**
     * Launching through paymentLauncher sends the result back to its MultiplexListener. A
     * ClassNotFoundException is caught and dropped.
     */
    fun openPaymentScreen() {
        try {
            val intent = Intent(this, PaymentActivity::class.java)
            paymentLauncher.launch(intent)
        } catch (e: ClassNotFoundException) {
            e.message
        }
    }


}
