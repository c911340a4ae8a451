/*
 * Drives the app's launch screen: it starts the remote-config fetch, downloads animation data when
 * too few animation files are on disk, and picks the next screen. The base class calls
 * createBinding, setupListeners and observeData. observeData chooses the path by network state.
 * Offline, a delayed SplashRunnable is scheduled. Online, consent is refreshed through
 * ConsentManager and, once ads may be requested, initAds initializes the ad managers and
 * loadInterstitialAd requests the splash interstitial. navigateNext starts the next screen and
 * finishes this one. adRequested, disposables and adLabel are shared between these steps.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding
import androidx.work.WorkManager
import app.ads.ConsentManager
import app.ads.InterstitialAdManager
import app.ads.MultiAdLoadCallback
import app.ads.RewardedAdManager
import app.animation.ActionConsumer
import app.animation.AppDataConsumer
import app.animation.RemoteConfigListener
import app.animation.SplashRunnable
import app.evvevia.MultiActionCallback
import app.core2.BaseActivity
import database.AppDatabaseHolder
import databinding.ActivitySplashBinding
import device.DeviceIdUtil
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote.RemoteService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission.PermissionActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import network.NetworkUtils
import prefs.PrefsHelper

class SplashActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val initialValue = 0
    }

    /**
     * Stays null when no FirebaseApp is initialized, so every later use goes through ?. or let.
     */
    var remoteConfig : FirebaseRemoteConfig? = null

    @JvmField
    var consentHelper: ConsentManager? = null
    var adLabel: AppCompatTextView? = null
    /**
     * Guards initAds so its body runs once per activity instance, however many times it is called.
     */
    val adRequested = AtomicBoolean(false)
    @JvmField
    var interstitialAd: InterstitialAd? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Built only on the first .value read, which happens only when an animation download is
     * needed.
     */
    val remoteService: Lazy<RemoteService> =
        lazy {
            RemoteService()
        }

    /**
     * Holds the animation download subscription so onDestroy can cancel it while it is still
     * running.
     */
    val disposables = CompositeDisposable()
    override fun observeData() {
        // Remote config is touched only when at least one FirebaseApp exists, because getInstance
        // needs a default app.
        val activeList = FirebaseApp.getApps(this)
        val activeValue: Boolean = activeList.isEmpty()
        if (!activeValue) {
            remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder().apply {
                // A fetch slower than 5 seconds fails, so the splash does not wait long on a slow
                // network.
                setFetchTimeoutInSeconds(5)
            }.build()
            remoteConfig?.setConfigSettingsAsync(configSettings)
            // The XML defaults supply values until a fetch is activated, and also when the fetch
            // fails.
            remoteConfig?.setDefaultsAsync(R.xml.default_config)

            // The listener is registered with this activity, so it is tied to the activity's
            // lifecycle and not to the process.
            remoteConfig?.let { config ->
                config.fetchAndActivate().addOnCompleteListener(this, RemoteConfigListener(config, this))
            }
        }

        // Number of animation files already stored under filesDir/animation
        var lottieCount = 0

        try {
            val appDir = File(filesDir, "animation")
            if (appDir.exists()) {
                // Only files inside first-level subfolders are counted. Files placed directly
                // under animation are skipped, and so are deeper levels. For example, folders
                // holding 20 and 10 files give 30.
                appDir.listFiles()?.forEach { folder ->
                    if (folder.isDirectory) {
                        lottieCount += folder.listFiles()?.size ?: 0
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // A failed scan counts as zero files, which forces the download below.
            lottieCount = 0
        }

        // Any count below 36 triggers the download, so 30 downloads and 36 or more does not. The
        // result is handled on the main thread.
        if(lottieCount < 36) {
            remoteService.value.api.getDataApp("https://assets.example/animation.json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ActionConsumer.NOOP_CONSUMER)
                .doOnError(ActionConsumer.TRACE_CONSUMER)
                // A failed fetch was printed above; it ends here instead of crashing the app.
                .subscribe(AppDataConsumer(this), ActionConsumer(2))
                .let { disposables.add(it) }
        }
        // adLabel is assigned in setupListeners. Until then, these ?. calls do nothing.
        adLabel?.setText(getString(R.string.dialog_contain_ads))
        adLabel?.visibility = View.INVISIBLE
        (binding as ActivitySplashBinding).adContainer.visibility = View.INVISIBLE
        // Offline there is no consent to update and no ad to load: the splash only waits. Online
        // it updates consent, starts the ads and shows the splash interstitial, whose close leads on.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            val executor = Executors.newSingleThreadScheduledExecutor()
            // SplashRunnable runs on this executor's own thread after a 2-second delay, not on the
            // main thread.
            executor.schedule(SplashRunnable(this, 0), 2, TimeUnit.SECONDS)
            // The scheduled run still happens; the thread then ends.
            executor.shutdown()
        } else {
            // A single ConsentManager is kept in a static field and reused. It is created with the
            // first SplashActivity that gets here online.
            if(ConsentManager.instance == null) {
                ConsentManager.instance = ConsentManager(this)
            }

            consentHelper = ConsentManager.instance

            consentHelper?.let { helper ->
                val callback = MultiActionCallback(this, 7)
                val consentInformation = helper.consentInformation

                val debugEnv = ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA

                val debugSettings = ConsentDebugSettings.Builder(this)
                    .setDebugGeography(debugEnv)
                    .addTestDeviceHashedId(DeviceIdUtil.getHashedDeviceId(helper.context))
                    .build()

                val params = ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build()

                // Success reports null to MultiActionCallback, and failure reports the form error.
                // The callback gets both outcomes.
                consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    { callback.handleConsentError(null) },
                    { callback.handleConsentError(it) }
                )
            }
            // This check uses the consent state cached at this moment, before the update above has
            // answered. If a previous session already allowed ads, they start right away.
            if (consentHelper != null && consentHelper?.consentInformation?.canRequestAds() == true) {
                BaseActivity.updateState()
                initAds()
            }
        }
    }


    override fun setupAds() {

    }

    /** Before the splash interstitial shows: the loading dialog goes. */
    fun prepareInterstitial() {
        dismissLoadingDialog()
    }

    /**
     * Every branch starts the next screen with CLEAR_TOP and finishes the splash.
     */
    fun navigateNext() {
        val languageSetting = PrefsHelper.languageSetting
        BaseActivity.updateState()
        var intent: Intent? = null
        // A stored language setting other than exactly 1, including a missing one, leads to
        // LanguageActivity. For example, null or 0 goes to the language screen.
        if (languageSetting == null || languageSetting != 1) {
            intent = Intent(this@SplashActivity, LanguageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        } else if (Settings.canDrawOverlays(this)) {
            intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }else{
            intent = Intent(this@SplashActivity, PermissionActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

    }

    public fun initAds() {

        // getAndSet returns the old value, so the first call sees false and continues while every
        // later call sees true and returns. updateState still runs on both paths.
        if (adRequested.getAndSet(true)) {
            BaseActivity.updateState()
            return
        }
        BaseActivity.updateState()

        // onCreate also initializes this manager, so here it is called a second time for the same
        // activity.
        InterstitialAdManager.getInstance().initialize(this)

        val app = application as BaseApplication
        // The app-open ad load is skipped when foregroundAdController or its manager is null.
        app.foregroundAdController?.appOpenAdManager?.loadAd(this)

        val rewardedAdManager = RewardedAdManager.getInstance()

        // The rewarded manager is initialized before the interstitial request goes out.
        rewardedAdManager.init(this)
        loadInterstitialAd()
    }

    /**
     * The ad label and container become visible before the request, and they stay visible while it
     * loads.
     */
    fun loadInterstitialAd() {
        adLabel?.visibility = View.VISIBLE
        (binding as ActivitySplashBinding).adContainer.visibility = View.VISIBLE
        val adRequest = AdRequest.Builder().build()
        // The ad unit comes from a string resource. MultiAdLoadCallback receives both the load
        // result and the load failure.
        InterstitialAd.load(
            this,
            getString(R.string.g_full_splash),
            adRequest,
            MultiAdLoadCallback(this, 1)
        )
    }

    /**
     * The layout is inflated without a parent. Each required view is checked, and a missing one
     * throws with its resource name. Only the root, the Lottie view and the version text are
     * passed to ActivitySplashBinding.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)

        // Đầu tiên kiểm tra xem có đủ view không
        val mImgActiveId = R.id.mImgActive
        if (view.findViewById<View>(mImgActiveId) == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(mImgActiveId)}")

        val mImgAppId = R.id.mImgApp
        if (view.findViewById<View>(mImgAppId) == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(mImgAppId)}")

        // Lấy kiểu ID phù hợp để lấy tham chiếu tới LottieAnimationView
        val mLottieAnimationViewId = R.id.mLottieAnimationView

        val mLottieAnimationView =
            view.findViewById<LottieAnimationView>(mLottieAnimationViewId)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(
                            mLottieAnimationViewId
                        )
                    }"
                )

        val mTvNameAppId = R.id.mTvNameApp
        if (view.findViewById<View>(mTvNameAppId) == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(mTvNameAppId)}")

        val mTvNameDetailId = R.id.mTvNameDetail
        if (view.findViewById<View>(mTvNameDetailId) == null) throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(mTvNameDetailId)}")

        // Lấy kiểu ID phù hợp để lấy tham chiếu tới AppCompatTextView
        val mTvVersionId = R.id.mTvVersion

        val mTvVersion =
            view.findViewById<AppCompatTextView>(mTvVersionId) ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(mTvVersionId)}"
            )

        return ActivitySplashBinding(
            view as ConstraintLayout,
            mLottieAnimationView,
            mTvVersion

        )
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        if (!isAlarmServiceRunning(this) ) {
            // Pending work with this tag is cancelled only when the alarm service is not running.
            // While the service is running, its work is left alone.
            WorkManager.getInstance(this).cancelAllWorkByTag("FlashCallWorker_TAG")
        }
        AppDatabaseHolder.setEnabled(applicationContext, false)

        setTransparentStatusBar(this)
        // adLabel is set here, so observeData's ?. calls on it reach a view only if this step runs
        // first.
        adLabel = (binding as ActivitySplashBinding).adLabel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        InterstitialAdManager.getInstance().initialize(this)
        // These window flags and the system-bar hiding are applied before super.onCreate, so they
        // are already in place when the base class builds the content.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        crashReporter()?.init()

        window.decorView.let { decorView ->
            val controller = WindowInsetsControllerCompat(window, decorView)
            // The system bars stay hidden until the user swipes. A swipe shows them only for a
            // short time.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }

        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        // clear() disposes the pending download so AppDataConsumer is not called after
        // destruction. The container itself stays usable.
        disposables.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

}
