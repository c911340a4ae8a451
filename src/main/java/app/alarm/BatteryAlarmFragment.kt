/*
 * Shows and edits the battery alarm settings held in one `BatteryData`. `initData` asks
 * `BatteryViewModel` to load the stored data and fills every row from each LiveData emission. It
 * also starts the alarm service when any of the three alarms is on, and may load a native ad. Each
 * control replaces `batteryData` with a changed copy and then calls `persistBatteryData`. That
 * call stores the copy through the view model after 100 ms and broadcasts it to the service.
 * `AlarmSeekBarListener` uses the same field and persist call.
 */
package app.alarm

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.core2.BaseActivity
import app.core2.BaseFragment
import network.NetworkUtils
import app.review.binding.AlarmBinding
import utils.FontFactory
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Whether any of the three alarms is on, the only case that needs the alarm service. */
private val BatteryData.alarmState: Boolean
    get() = fullBatteryStatus || lowBatteryStatus || temperatureBatterStatus

/**
 * The sound and flash rows have no effect on whether the service starts.
 */
class BatteryAlarmFragment : BaseFragment<AlarmBinding>() {

    companion object {
        /** Read by the listeners before each step; it has no other use. */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the working copy of the settings, shared with `AlarmSeekBarListener`. It is null until
     * the first LiveData emission, and edits made before then are dropped.
     */
    @JvmField
    var batteryData: BatteryData? = null
    private val temperatureLimitViewModel: TemperatureLimitViewModel by lazy { TemperatureLimitViewModel() }
    /**
     * This is kept as a `Lazy` rather than a delegate, so callers reach the view model through
     * `.value`.
     */
    @JvmField val batteryViewModel = lazy { BatteryViewModel() }
    private var nativeAds: NativeAdsMod? = null
    private var adContainer: FrameLayout? = null

    override fun createBinding(): AlarmBinding =
        AlarmBinding.inflateTab(layoutInflater)

    override fun initData() {
        adContainer = mBinding.mNativeAdContainer
        // An exception anywhere in this block is swallowed by `runCatching`. Later setup steps in
        // the block are then skipped, but the ad setup below still runs.
        runCatching {
            mBinding.layoutTemperature.celsiusText.isSelected = true
            // The temperature row's label shows the limit and unit that temperatureLimitViewModel keeps.
            temperatureLimitViewModel.warmLimitText.observe(this) { mBinding.layoutTemperature.tempPercentText.text = it }
            batteryViewModel.value.loadBatteryData()
            batteryViewModel.value.batteryLiveData.observe(this) {
                // Each emission replaces the working copy. The rows below are refilled from the
                // emitted value.
                batteryData = it ?: BatteryData()
                with(mBinding) {
                    layoutTemperature.tempSwitch.isChecked = it.temperatureBatterStatus
                    temperatureLimitViewModel.setWarmLimit(it.temperatureBatterSAlarmAt)
                    // When batteryData is null, the unit highlight keeps the Celsius default
                    // set above.
                    batteryData?.temperatureBatterSUnit?.let { unit -> unit == 0 }?.let { isCelsius ->
                        temperatureLimitViewModel.setUnitCelsius(isCelsius)
                        layoutTemperature.celsiusText.isSelected = isCelsius
                        layoutTemperature.fahrenheitText.isSelected = !isCelsius
                        // The range of the stored unit, as BatteryDispatcher sets it: 0..50 °C or 32..122 °F.
                        layoutTemperature.tempSeekBar.min = if (isCelsius) 0 else 32
                        layoutTemperature.tempSeekBar.max = if (isCelsius) 50 else 122
                    }
                    // This runs after `min` and `max` are set because `SeekBar` clamps progress to
                    // its current range. A stored 100 °F set against the Celsius range 0..50 would
                    // become 50.
                    layoutTemperature.tempSeekBar.progress = it.temperatureBatterSAlarmAt

                    layoutLowBattery.toggleSwitch.isChecked = it.lowBatteryStatus
                    // This gives a label such as "20 %". The seek bar below fires
                    // `AlarmSeekBarListener` and persists the data again if that listener is
                    // already attached.
                    layoutLowBattery.percentText.text = String.format(Locale.getDefault(), "%s %s", it.lowBatteryAlarmAt.toString(), "%")
                    layoutLowBattery.seekBar.progress = it.lowBatteryAlarmAt

                    layoutFullBattery.toggleSwitch.isChecked = it.fullBatteryStatus
                    layoutFullBattery.percentText.text = String.format(Locale.getDefault(), "%s %s", it.fullBatteryAlarmAt.toString(), "%")
                    layoutFullBattery.seekBar.progress = it.fullBatteryAlarmAt

                    layoutFlash.statusText.isSelected = true
                    layoutFlash.toggleSwitch.isChecked = it.flashBatteryStatus
                    layoutFlash.percentText.text = String.format(Locale.getDefault(), "%s %s", it.flashBatterySpeed.toString(), "ms")
                    layoutFlash.seekBar.progress = it.flashBatterySpeed

                    layoutSound.statusText.isSelected = true
                    layoutSound.statusText.text = it.batteryRingtone
                    layoutSound.toggleSwitch.isChecked = it.batteryIsVibration
                    layoutSound.percentText.text = String.format(Locale.getDefault(), "%s %s", it.batteryVolume.toString(), "%")
                    layoutSound.seekBar.progress = it.batteryVolume

                    // This runs on every emission in which an alarm is on. `startAlarmService`
                    // does not check whether the service is already running.
                    if (it.alarmState) {
                        startAlarmService()
                    }
                }
            }
        }

        // The ad shows only when both remote-config flags are true and the network is reachable.
        // The general flag and the network are checked only when the screen flag is true.
        var showNativeAd = false
        if (FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_ads_battery_alarm")) {
            val isNetworkAvailable = NetworkUtils.isNetworkAvailable(BaseApplication.applicationInstance.applicationContext)
            showNativeAd = FirebaseRemoteConfig.getInstance().getBoolean("is_show_native_ads") && isNetworkAvailable
        }
        if (showNativeAd) {
            val root = mBinding.root
            adContainer?.removeAllViews()
            var view: View
            // A value of 1 puts the button above the ad. Any other value, including a missing key,
            // uses the layout with the button below.
            if (FirebaseRemoteConfig.getInstance().getLong("native_inside_app_position_button") == 1L) {
                view = layoutInflater.inflate(R.layout.view_native_medium_border_button_above, null)
                adContainer?.addView(view)
            } else {
                view = layoutInflater.inflate(R.layout.view_native_medium_border_button_below, null)
                adContainer?.addView(view)
            }
            // The ad view is looked up inside the layout just added. If it is absent, `nativeAds`
            // stays null and no ad is loaded.
            nativeAds = adContainer?.findViewById(R.id.mNativeAdsLoading)
            if (FontFactory.isActivityAlive(mActivity)) {
                nativeAds?.loadAd(getString(R.string.g_native_battery_alarm), ShimmerHideCallback(this, root))
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
    }

    override fun setupListeners() {
        with(mBinding) {
            with(layoutFullBattery) {
                previewFrame.setOnClickListener {
                    // The preview codes passed to `FragmentClickListener` are 0 full, 1
                    // temperature, 2 low and 3 sound. These differ from the `kind` values given to
                    // `AlarmSeekBarListener`.
                    if (BaseActivity.isClickedBefore()) return@setOnClickListener
                    // Each preview opens PreviewActivity in its mode, the ringtone text the picker.
                    FragmentClickListener(this@BatteryAlarmFragment, 0).onClick(it)
                }
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(fullBatteryStatus = isChecked)
                    // Turning an alarm on starts the service if it is not running.
                    if (isChecked && !isAlarmServiceRunning(requireContext())) startAlarmService()
                    // Turning a switch off only stores the flag. The service is not stopped here.
                    persistBatteryData()
                }
                // `kind` 2 is the full battery row.
                seekBar.setOnSeekBarChangeListener(
                    AlarmSeekBarListener(
                        this@BatteryAlarmFragment,
                        2
                    )
                )
            }

            with(layoutLowBattery) {
                previewFrame.setOnClickListener {
                    if (BaseActivity.isClickedBefore()) return@setOnClickListener
                    FragmentClickListener(this@BatteryAlarmFragment, 2).onClick(it)
                }
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(lowBatteryStatus = isChecked)
                    if (isChecked && !isAlarmServiceRunning(requireContext())) startAlarmService()
                    persistBatteryData()
                }
                // `kind` 3 is the low battery row.
                seekBar.setOnSeekBarChangeListener(
                    AlarmSeekBarListener(
                        this@BatteryAlarmFragment,
                        3
                    )
                )
            }

            with(layoutTemperature) {
                tempSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(temperatureBatterStatus = isChecked)
                    if (isChecked && !isAlarmServiceRunning(requireContext())) startAlarmService()
                    persistBatteryData()
                }

                // `FragmentUnitClickListener` runs first, then unit 0 is stored. The 35 fallback
                // below applies only when `batteryData` is null.
                celsiusText.setOnClickListener {
                    // Converts the limit and the seek bar's range from °F first (FragmentUnitClickListener).
                    FragmentUnitClickListener(mBinding, this@BatteryAlarmFragment, 0).onClick(it)
                    temperatureLimitViewModel.setUnitCelsius(true)
                    celsiusText.isSelected = true
                    fahrenheitText.isSelected = false
                    batteryData = batteryData?.copy(temperatureBatterSUnit = 0)
                    persistBatteryData()
                    temperatureLimitViewModel.setWarmLimit(batteryData?.temperatureBatterSAlarmAt ?: 35)
                }

                // This is the Fahrenheit mirror of the Celsius handler: unit 1 is stored and the
                // view model is switched to Fahrenheit.
                fahrenheitText.setOnClickListener {
                    FragmentUnitClickListener(mBinding, this@BatteryAlarmFragment, 1).onClick(it)
                    temperatureLimitViewModel.setUnitCelsius(false)
                    celsiusText.isSelected = false
                    fahrenheitText.isSelected = true
                    batteryData = batteryData?.copy(temperatureBatterSUnit = 1)
                    persistBatteryData()
                    temperatureLimitViewModel.setWarmLimit(batteryData?.temperatureBatterSAlarmAt ?: 35)
                }

                tempSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // This fires for progress set from code as well. It stores and persists each
                    // value passed during a drag. A null unit counts as Celsius.
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        celsiusText.isSelected = (batteryData?.temperatureBatterSUnit ?: 0) == 0
                        fahrenheitText.isSelected = (batteryData?.temperatureBatterSUnit ?: 0) != 0
                        temperatureLimitViewModel.setWarmLimit(progress)
                        batteryData = batteryData?.copy(temperatureBatterSAlarmAt = progress)
                        persistBatteryData()
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        BaseActivity.resumeAdCooldown()
                        with(mBinding) {
                            celsiusText.isSelected = (batteryData?.temperatureBatterSUnit ?: 0) == 0
                            fahrenheitText.isSelected = (batteryData?.temperatureBatterSUnit ?: 0) != 0
                            temperatureLimitViewModel.setWarmLimit(seekBar.progress)
                        }

                        (requireContext() as? AppCompatActivity)?.runOnUiThread {
                            with(mBinding) {
                                // When the thumb is released on an odd value, the seek bar is
                                // moved to a nearby even one. In Fahrenheit, 37 becomes 40 and 57
                                // becomes 60; in Celsius both stay as they are. Any other odd
                                // value drops by one, so 45 becomes 44. The new progress triggers
                                // `onProgressChanged`, which stores it. Even values are left
                                // alone. The block is skipped if the context is not an
                                // `AppCompatActivity`.
                                if (seekBar.progress and 0x1 != 0) {
                                    if (seekBar.progress == 37) {
                                        if (batteryData?.temperatureBatterSUnit == 1) {
                                            layoutTemperature.tempSeekBar.progress = 40
                                            temperatureLimitViewModel.setWarmLimit(40)
                                        }
                                    } else{
                                        if (seekBar.progress == 57) {
                                            if (batteryData?.temperatureBatterSUnit == 1) {
                                                layoutTemperature.tempSeekBar.progress = 60
                                                temperatureLimitViewModel.setWarmLimit(60)
                                            }
                                        }else {
                                            layoutTemperature.tempSeekBar.progress = seekBar.progress - 1
                                            // `seekBar` is `tempSeekBar` itself, so this reads the
                                            // value set on the line above (44 in the example).
                                            temperatureLimitViewModel.setWarmLimit(seekBar.progress)
                                        }

                                    }
                                }
                            }
                        }
                    }
                })
                previewFrame.setOnClickListener {
                    if (BaseActivity.isClickedBefore()) return@setOnClickListener
                    FragmentClickListener(this@BatteryAlarmFragment, 1).onClick(it)
                }
            }

            with(layoutSound) {
                statusText.setOnClickListener {
                    if (BaseActivity.isClickedBefore()) return@setOnClickListener
                    FragmentClickListener(this@BatteryAlarmFragment, 3).onClick(it)
                }
                // `kind` 0 is the sound row.
                seekBar.setOnSeekBarChangeListener(
                    AlarmSeekBarListener(
                        this@BatteryAlarmFragment,
                        0
                    )
                )
                // This switch stores `batteryIsVibration` only and never starts the service.
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(batteryIsVibration = isChecked)
                    persistBatteryData()
                }
            }

            with(layoutFlash) {
                toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                    batteryData = batteryData?.copy(flashBatteryStatus = isChecked)
                    persistBatteryData()
                }
                statusText.setOnClickListener(AlarmButtonListener(1))
                // `kind` 1 is the flash row, whose label uses "ms".
                seekBar.setOnSeekBarChangeListener(
                    AlarmSeekBarListener(
                        this@BatteryAlarmFragment,
                        1
                    )
                )
            }


        }
    }


    /**
     * This first tries a foreground start. If that throws, it falls back to a plain
     * `startService`, and a second failure is only printed. With no `baseActivity`, nothing
     * starts.
     */
    fun startAlarmService() {
        val intent = Intent(baseActivity, BatteryAlarmService::class.java)
        try {
            baseActivity?.startForegroundService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                baseActivity?.startService(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * `setPackage` limits delivery of the broadcast to receivers in this app. The action and extra
     * key must match those used by the receiving side.
     */
    fun sendBatteryData(batteryData: BatteryData) {
        val intent = Intent()
        intent.setPackage(baseActivity?.packageName)
        intent.action = "action_data_battery"
        val bundle = Bundle()
        bundle.putParcelable("battery_data_detail", batteryData)
        intent.putExtras(bundle)
        baseActivity?.sendBroadcast(intent)
    }

    /**
     * `data` is captured before the delay, so each call saves the value it saw. A drag launches
     * one store and one broadcast per progress step. Work that has not run yet is cancelled with
     * the fragment's `lifecycleScope`.
     */
    fun persistBatteryData() {
        val data = batteryData ?: return
        lifecycleScope.launch {
            delay(100L)
            batteryViewModel.value.insertBatteryData(data)
            // A running service takes the new settings at once.
            sendBatteryData(data)
        }
    }

    /**
     * The ad is destroyed before `super`, so it is released while the view still exists.
     */
    override fun onDestroyView() {
        nativeAds?.destroy()
        super.onDestroyView()
    }
}
