/*
 * Builds the animation list screen. observeData loads the stored BatteryData, or a default one,
 * and the charging-animation config through ChargingDao, sets both switches from them, and
 * registers the detail launcher and a child-attach listener on the category list. When the alarm
 * service is not running, the stored animation flag is forced off and saved, and a tappable
 * default preview is shown instead. setupAds wires the back button, the two switches and the
 * preview, and setupListeners starts RefreshAnimationList on lifecycleScope to fill the
 * categories. broadcastBatteryData sends a BatteryData to receivers in this package.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.core2.BaseActivity
import androidx.viewbinding.ViewBinding
import app.evvevia.EmptyDataItem
import app.evvevia.AnimationToggleListener
import app.evvevia.ListManagerProvider
import app.evvevia.RefreshAnimationList
import com.airbnb.lottie.LottieAnimationView
import androidx.viewbinding.ViewBindings
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import databinding.ActivityChargingAnimationListBinding
import defaults.DefaultAnimations
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import listener.ChildAttachListener
import provider.LazyProviders
import app.dispatch.MultiplexListener
import app.battery.storage.ChargingDao

/**
 * Lists animation categories and holds the charging-animation and vibration switches, both backed
 * by ChargingDao.
 */
class ChargingAnimationListActivity : BaseActivity<ActivityChargingAnimationListBinding>() {
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Set in observeData from storage or defaults; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var batteryData: BatteryData
    var isChargingEnabled = false

    /** Set once the list moved on through an interstitial: back then leaves without another. */
    @JvmField var adShown = false
    /**
     * Charging-animation settings read from ChargingDao in observeData; the vibration switch
     * starts from them.
     */
    lateinit var configChargingAnimation: DataConfigChargingAnimation
    val dataManager = lazy(LazyProviders.DATA_STORE)
    /**
     * Asset path that the preview hands to the detail screen as DATA_ANIMATION.
     */
    val defaultAnimationPath = "animation/animal1.json"
    val listAdapter = lazy(LazyProviders.LOTTIE_DEFAULTS)
    val listLayoutManager = lazy(ListManagerProvider(this, 1))

    /** Opens the detail screen for the result that MultiplexListener (kind 1) handles. */
    lateinit var detailLauncher: ActivityResultLauncher<Intent>

    /**
     * The first read creates the store; later reads return the same instance.
     */
    val chargingDao: ChargingDao
        get() = dataManager.value

    override fun observeData() {
        // touching the lazy store creates it before its static accessors are used
        chargingDao
        // Null means nothing is saved yet; defaults then stand in, and they are saved only through
        // the not-running branch below.
        var storedData = ChargingDao.getBatteryData()
        if (storedData == null) {
            DefaultAnimations.items
            storedData = com.facebook.login.AppStatics.defaultBatteryData()
        }
        val batteryData = storedData
        this.batteryData = batteryData
        // While the alarm service runs, the switch mirrors the stored flag and the preview is
        // hidden.
        val alarmRunning = isAlarmServiceRunning(this)
        if (alarmRunning) {
            val listBinding = requireBinding()
            listBinding.swAnimationCharging.setChecked(batteryData.animationChargingStatus)
            requireBinding().lottieAnimationView.setVisibility(View.GONE)
        } else {
            // With the service off, the switch shows off whatever the stored flag says, and the
            // preview is made visible.
            requireBinding().swAnimationCharging.setChecked(false)
            // copy changes only animationChargingStatus; saving it makes the off state persist.
            val updatedData = batteryData.copy(animationChargingStatus = false)
            chargingDao
            ChargingDao.insertBatteryData(updatedData)
            requireBinding().lottieAnimationView.setVisibility(View.VISIBLE)
        }
        chargingDao
        val animationConfig = ChargingDao.getChargingAnimation()
        configChargingAnimation = animationConfig
        requireBinding().swVibration.setChecked(animationConfig.isChargingVibration)
        // registerForActivityResult throws IllegalStateException once the activity is STARTED, so
        // observeData must run before onStart. The preview click set in setupAds also needs
        // detailLauncher to be assigned by then.
        detailLauncher = registerForActivityResult(StartActivityForResult(), MultiplexListener(this, 1))
        val listBinding = requireBinding()
        listBinding.rcvCategory.addOnChildAttachStateChangeListener(ChildAttachListener(this, 1))
    }

    override fun setupAds() {
        val listBinding = requireBinding()
        listBinding.ivBack.setOnClickListener(com.applovin.impl.a.a.DispatchingClickListener(this, 12))
        // Both switches use AnimationToggleListener: kind 0 on the charging-animation switch and
        // kind 1 on the vibration switch.
        listBinding.swAnimationCharging.setOnCheckedChangeListener(AnimationToggleListener(this, 0))
        listBinding.swVibration.setOnCheckedChangeListener(AnimationToggleListener(this, 1))
        // The preview shown while the charging animation is off opens the default animation's detail;
        // applying it there turns the charging animation on (MultiplexListener kind 1).
        listBinding.lottieAnimationView.setOnClickListener {
            val intent = Intent(this, ChargingAnimationDetailActivity::class.java)
            intent.putExtra("DATA_ANIMATION", defaultAnimationPath)
            detailLauncher.launch(intent)
        }
    }

    /**
     * setPackage limits delivery to receivers in this app; they read the data from the
     * battery_data_detail extra of an action_data_battery broadcast.
     */
    fun broadcastBatteryData(data: BatteryData) {
        val intent = Intent()
        intent.setPackage(packageName)
        intent.setAction("action_data_battery")
        val bundle = Bundle()
        bundle.putParcelable("battery_data_detail", data)
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }

    /**
     * Each required child is looked up in turn, with id tracking the current one for the error
     * message. cv_top and the two RelativeLayouts are only checked for presence, so all eight ids
     * must exist even though the binding keeps five child views.
     */
    override fun inflateBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_charging_animation_list, null, false)
        var id = R.id.cv_top
        if (ViewBindings.findChildViewById<CardView>(view, R.id.cv_top) != null) {
            id = R.id.iv_back
            val ivBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.iv_back)
            if (ivBack != null) {
                id = R.id.mLottieAnimationView
                val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.mLottieAnimationView)
                if (lottieAnimationView != null) {
                    id = R.id.rcv_category
                    val rcvCategory = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcv_category)
                    if (rcvCategory != null) {
                        id = R.id.rl_enable_charging
                        if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_enable_charging) != null) {
                            id = R.id.rl_enable_vibration
                            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.rl_enable_vibration) != null) {
                                id = R.id.sw_animation_charging
                                val swAnimationCharging = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.sw_animation_charging)
                                if (swAnimationCharging != null) {
                                    id = R.id.sw_vibration
                                    val swVibration = ViewBindings.findChildViewById<SwitchCompat>(view, R.id.sw_vibration)
                                    if (swVibration != null) {
                                        // The root must be a ConstraintLayout, or this cast throws
                                        // ClassCastException.
                                        return ActivityChargingAnimationListBinding(
                                            view as ConstraintLayout,
                                            ivBack,
                                            lottieAnimationView,
                                            rcvCategory,
                                            swAnimationCharging,
                                            swVibration
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setupViews() {
    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
        val list = ArrayList<Any?>()
        val adMarker = EmptyDataItem()
        // These nine category names, in this order, are passed to RefreshAnimationList along with
        // the empty list it fills and the ad row's marker.
        val categoryFolders = arrayListOf(*
            arrayOf("anime", "animal", "christmas", "love", "sport", "natural", "cool", "circle", "charged")
        )
        // lifecycleScope belongs to this activity and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            RefreshAnimationList(list, adMarker, this@ChargingAnimationListActivity, categoryFolders)
        }
    }
}
