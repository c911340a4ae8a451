/*
 * Shows live battery details. setupListeners registers batteryReceiver for ACTION_BATTERY_CHANGED
 * broadcasts and onDestroy unregisters it, so teardown expects the registration to have happened
 * first. observeData routes the view model's batteryState and batteryIntent updates to
 * BatteryInfoLambda handlers, and updateTemperature renders the value from the stored
 * batteryIntent and the unit in batteryData.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.activity.viewModels
import app.alarm.CallbackObserver
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import app.core2.BaseActivity
import app.review.binding.ActivityInfoBatteryBinding
import app.info.ui.BatteryInfoLambda
import app.info.ui.InfoClickListener
import me.itangqi.waveloadingview.WaveLoadingView
import prefs.AppPreferences
import app.core.ActionReceiver
import support.DisplayUtils
import viewmodel.BatteryInfoViewModel

class InfoBatteryActivity : BaseActivity<ActivityInfoBatteryBinding>() {

    companion object {
        const val INITIAL_VALUE = 0

        // Shows the battery temperature from the last battery intent in the chosen unit
        @JvmStatic
        fun InfoBatteryActivity.updateTemperature() {
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and the integer division drops
            // the fraction, so 315 gives "31 °C". A null intent gives 0, and so does a missing
            // extra, since -1 / 10 is 0. Unit 0 means Celsius; any other unit converts the
            // whole-degree value.
            this.binding.mTvTemperatureValue.text =
                ((this.batteryIntent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                    ?: INITIAL_VALUE) / 10).let { temperature ->
                    if (this.batteryData.temperatureBatterSUnit == 0) {
                        "$temperature °C"
                    } else {
                        "${DisplayUtils.convertTemperature(temperature, "F")} °F"
                    }
                }
        }
    }
    @JvmField
    var batteryIntent: Intent? = null
    val viewModel: BatteryInfoViewModel by viewModels()
    /**
     * Read from preferences once, when the activity is constructed, so this instance does not see
     * later preference changes.
     */
    @JvmField
    var batteryData: BatteryData = AppPreferences.getBatteryData()
    val batteryReceiver = ActionReceiver(this, 6)

    override fun observeData() {
        viewModel.batteryState.observe(this, CallbackObserver(2, BatteryInfoLambda(this, 0)))
        viewModel.batteryIntent.observe(this, CallbackObserver(2, BatteryInfoLambda(this, 1)))
    }

    override fun setupAds() {
        binding.ivBack.setOnClickListener(InfoClickListener(this, 0))
        binding.ivPremium.setOnClickListener(InfoClickListener(this, 1))
    }

    /** The premium button: the payment screen. */
    fun onSecondaryAction() {
        openPaymentScreen()
    }

    override fun createBinding(): ActivityInfoBatteryBinding {
        return ActivityInfoBatteryBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        binding.mWaveLoadingView.setShapeType(WaveLoadingView.ShapeType.CIRCLE)
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Android 13 (API 33) and later get RECEIVER_EXPORTED; earlier versions get -1 as it
        // stands.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Context.RECEIVER_EXPORTED else -1
        registerReceiver(batteryReceiver, intentFilter, flags)
        setTransparentStatusBar(this)
    }
}
