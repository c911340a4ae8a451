package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.alarm.ActivityUnitClickListener
import app.alarm.AlarmClickListener
import app.alarm.AlarmToggleListener
import app.alarm.BatterySaveCoroutine
import app.alarm.BatteryViewModel
import app.alarm.CallbackObserver
import app.alarm.TemperatureSeekListener
import app.alarm.ThresholdSeekListener
import app.battery.handler.BatteryDispatcher
import app.core2.BaseActivity
import app.review.binding.AlarmBinding
import app.ui.ShimmerHideTask
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.NetworkUtils

/**
 * The alarm settings as a screen of its own (opened by the charging success screen's "set alarm"):
 * the same settings row as the Alarm tab. BatteryDispatcher kind 4 fills it; each change is saved
 * and sent to the running service, and turning an alarm on starts the service.
 */
class BatteryAlarmActivity : BaseActivity<AlarmBinding>() {

    companion object {
        /** Read by the listeners before each step; it has no other use. */
        const val stable = 0
    }

    @JvmField
    var batteryData: BatteryData? = null

    /** Set once the user has left through an ad (picker or preview), so back then skips the interstitial. */
    @JvmField
    var adShown = false

    @JvmField
    val viewModel: Lazy<BatteryViewModel> = lazy { BatteryViewModel() }

    /** The view model under the name BatteryDispatcher reads. */
    val lazyState: Lazy<BatteryViewModel>
        get() = viewModel

    private var nativeAds: NativeAdsMod? = null

    override fun createBinding(): AlarmBinding = AlarmBinding.inflate(layoutInflater)

    override fun setupListeners() {
        setTransparentStatusBar(this)
        with(binding) {
            mImgBack.setOnClickListener(AlarmClickListener(this@BatteryAlarmActivity, 0))
            layoutTemperature.previewFrame.setOnClickListener(AlarmClickListener(this@BatteryAlarmActivity, 1))
            layoutFullBattery.previewFrame.setOnClickListener(AlarmClickListener(this@BatteryAlarmActivity, 2))
            layoutLowBattery.previewFrame.setOnClickListener(AlarmClickListener(this@BatteryAlarmActivity, 3))
            layoutSound.statusText.setOnClickListener(AlarmClickListener(this@BatteryAlarmActivity, 4))

            // Kinds 1 to 3 are the alarms (they start the service); 0 and 4 only save.
            layoutFullBattery.toggleSwitch.setOnCheckedChangeListener(AlarmToggleListener(this@BatteryAlarmActivity, 1))
            layoutLowBattery.toggleSwitch.setOnCheckedChangeListener(AlarmToggleListener(this@BatteryAlarmActivity, 2))
            layoutTemperature.tempSwitch.setOnCheckedChangeListener(AlarmToggleListener(this@BatteryAlarmActivity, 3))
            layoutSound.toggleSwitch.setOnCheckedChangeListener(AlarmToggleListener(this@BatteryAlarmActivity, 0))
            layoutFlash.toggleSwitch.setOnCheckedChangeListener(AlarmToggleListener(this@BatteryAlarmActivity, 4))

            layoutSound.seekBar.setOnSeekBarChangeListener(ThresholdSeekListener(this@BatteryAlarmActivity, 0))
            layoutFlash.seekBar.setOnSeekBarChangeListener(ThresholdSeekListener(this@BatteryAlarmActivity, 1))
            layoutLowBattery.seekBar.setOnSeekBarChangeListener(ThresholdSeekListener(this@BatteryAlarmActivity, 2))
            layoutFullBattery.seekBar.setOnSeekBarChangeListener(ThresholdSeekListener(this@BatteryAlarmActivity, 3))
            layoutTemperature.tempSeekBar.setOnSeekBarChangeListener(TemperatureSeekListener(this@BatteryAlarmActivity, this, 0))
            layoutTemperature.celsiusText.setOnClickListener(ActivityUnitClickListener(this, this@BatteryAlarmActivity, 0))
            layoutTemperature.fahrenheitText.setOnClickListener(ActivityUnitClickListener(this, this@BatteryAlarmActivity, 1))
        }
    }

    override fun setupViews() {
    }

    override fun observeData() {
        viewModel.value.batteryLiveData.observe(this, CallbackObserver(5, BatteryDispatcher(this, 4)))
        viewModel.value.loadBatteryData()
    }

    override fun setupAds() {
        addBackPressedCallback(this) { AlarmClickListener(this, 0).onClick(null) }
        if (shouldShowNativeAd()) {
            val container = binding.mNativeAdContainer
            container.removeAllViews()
            val layout = if (getNativeAdPosition() == 1L) {
                R.layout.view_native_medium_border_button_above
            } else {
                R.layout.view_native_medium_border_button_below
            }
            container.addView(layoutInflater.inflate(layout, null))
            nativeAds = container.findViewById(R.id.mNativeAdsLoading)
            if (NetworkUtils.isNetworkAvailable(this)) {
                nativeAds?.loadAd(getString(R.string.g_native_battery_alarm), ShimmerHideTask(this, 1))
            }
        }
    }

    /** True while the alarm service runs: the alarms are only shown on when it can fire them. */
    fun canWrite(context: Context): Boolean = isAlarmServiceRunning(context)

    /** Saves the current settings, then sends them to the running service (BatterySaveCoroutine). */
    fun launchBatteryUpdate() {
        val data = batteryData ?: return
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = BatterySaveCoroutine(this, data, null) as suspend CoroutineScope.() -> Unit)
    }

    /** A foreground start, or a plain start if that throws. */
    fun startAlarmService() {
        val intent = Intent(this, BatteryAlarmService::class.java)
        try {
            startForegroundService(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                startService(intent)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    /** Sends the settings to the running service, within this app's package. */
    fun sendBatteryData(batteryData: BatteryData) {
        val intent = Intent()
        intent.setPackage(packageName)
        intent.action = "action_data_battery"
        val bundle = Bundle()
        bundle.putParcelable("battery_data_detail", batteryData)
        intent.putExtras(bundle)
        sendBroadcast(intent)
    }

    override fun onDestroy() {
        nativeAds?.destroy()
        super.onDestroy()
    }
}
