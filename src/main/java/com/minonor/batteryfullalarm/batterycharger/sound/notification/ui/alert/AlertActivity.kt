/*
 * Shows a full-screen battery alert styled for one of three cases: full, low or temperature.
 * observeData picks the case from the launching intent's DATA_DETAIL extra and clears the matching
 * flag in the stored BatteryData. It then renders the current battery state once from the sticky
 * battery intent and registers batteryReceiver, so every ACTION_BATTERY_CHANGED re-renders through
 * updateBatteryInfo. onDestroy sends action_stop_detect unless isStoppedByUser is true, calls
 * AppDatabaseHolder.setEnabled with false, and unregisters the receiver.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alert

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.core2.BaseActivity
import battery.BatteryUtils
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.databinding.ActivityAlertBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import database.AppDatabaseHolder
import app.battery.storage.ChargingDao

class AlertActivity : BaseActivity<ActivityAlertBinding>() {

    @JvmField
    var isStoppedByUser: Boolean = false

    var batteryData: BatteryData? = null

    /**
     * Starts as FULL and stays FULL when the intent has no DATA_DETAIL extra. observeData sets it
     * before the first render, because updateBatteryInfo branches on it for colours, icon and
     * text.
     */
    var alertType = AlertState.FULL

    companion object {

        const val DEFAULT_ALERT_TYPE = 0
    }

    /**
     * Registered at the end of observeData and unregistered in onDestroy. A null intent is
     * ignored.
     */
    val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let { updateBatteryInfo(it) }
        }
    }

    override fun createBinding(): ActivityAlertBinding {
        return ActivityAlertBinding.inflate(layoutInflater)
    }

    override fun setupViews() {

    }

    override fun setupListeners() {
        setTransparentStatusBar(this)
    }

    override fun setupAds() {
        // The empty lambda is passed as the back-press handler.
        BaseActivity.addBackPressedCallback(this) { }
        getBinding().mViewTurnOff.setOnClickListener(com.applovin.impl.a.a.DispatchingClickListener(this, 10))
    }

    /**
     * Reads the stored BatteryData before the first render, because the temperature branch of
     * updateBatteryInfo shows its alarm threshold and unit.
     */
    override fun observeData() {
        batteryData = ChargingDao.getBatteryData()
        intent?.apply {
            if (hasExtra("DATA_DETAIL")) {
                val data = getIntExtra("DATA_DETAIL", 0)
                // DATA_DETAIL 1 selects LOW, 2 selects TEMPERATURE, and any other value, 0
                // included, selects FULL.
                when (data) {
                    1 -> {
                        alertType = AlertState.LOW
                        // copy clears only the flag for this alert, and insertBatteryData stores
                        // the result. When no BatteryData is stored, nothing is written.
                        batteryData?.copy(lowBatteryStatus = false)?.let {
                            ChargingDao.insertBatteryData(it)
                        }
                    }

                    2 -> {
                        alertType = AlertState.TEMPERATURE
                        batteryData?.copy(temperatureBatterStatus = false)?.let {
                            ChargingDao.insertBatteryData(it)
                        }
                    }

                    else -> {
                        alertType = AlertState.FULL
                        batteryData?.copy(fullBatteryStatus = false)?.let {
                            ChargingDao.insertBatteryData(it)
                        }
                    }
                }
            }

        }
        // Passing a null receiver returns the current sticky battery intent without registering
        // anything. The screen is filled right away rather than waiting for the next battery
        // change.
        val initialBatteryIntent =
            applicationContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        initialBatteryIntent?.apply { updateBatteryInfo(this) }

        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // On Android 13 and later the receiver is registered as not exported.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Context.RECEIVER_NOT_EXPORTED else -1
        registerReceiver(batteryReceiver, intentFilter, flags)
    }

    /**
     * Writes temperature, voltage, capacity and charge level on every call, then restyles status,
     * percent text, icon and ring colour for alertType.
     */
    fun updateBatteryInfo(intent: Intent) {
        val rawTemp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
        val unitTemp = "\u00B0C"
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and integer division truncates it.
        // For example, 345 shows as "34°C", and a missing extra (-1) shows as "0°C".
        getBinding().mTvTemperatureValue.text = "${rawTemp / 10}\u00B0C"
        val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1)
        getBinding().mTvVoltageValue.text = voltage.toString()
        val capacity = BatteryUtils.getBatteryCapacity(this)
        getBinding().mTvCapacityValue.text = capacity.toString()
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // The level is scaled to a percentage. For example, level 85 with scale 100 gives 85, and
        // level 3 with scale 4 gives 75.
        val level100 = (level / scale.toFloat() * 100).toInt()
        // This text has a space before the sign. The FULL and LOW branches rewrite it without one,
        // such as "85%".
        getBinding().mTvPercent.text = "$level100 %"
        getBinding().mDonutProgress.progress = level100.toFloat()
        when (alertType) {
            AlertState.FULL -> {
                getBinding().mTvPercent.text = "$level100%"
                getBinding().mDonutProgress.progress = level100.toFloat()
                getBinding().mTvStatus.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_preview_full_battery
                    )
                )
                getBinding().mTvPercent.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_preview_full_battery
                    )
                )
                getBinding().mTvStatus.text = getString(R.string.string_alarm_title_full_battery_alarm)
                getBinding().mImgStatus.setImageResource(R.drawable.ic_alert_battery_full)
                getBinding().mDonutProgress.setFinishedStrokeColor(
                    ContextCompat.getColor(
                        this, R.color.color_preview_full_battery
                    )
                )

            }

            AlertState.LOW -> {
                getBinding().mTvPercent.text = "$level100%"
                getBinding().mDonutProgress.progress = level100.toFloat()
                getBinding().mTvStatus.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_preview_low_battery
                    )
                )
                getBinding().mTvPercent.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_preview_low_battery
                    )
                )
                getBinding().mTvStatus.text =
                    getString(R.string.string_battery_info_low_alarm)
                getBinding().mImgStatus.setImageResource(R.drawable.ic_alert_battery_low)
                getBinding().mDonutProgress.setFinishedStrokeColor(
                    ContextCompat.getColor(this, R.color.color_preview_low_battery)
                )

            }

            AlertState.TEMPERATURE -> {
                // The ring is fixed at half, whatever the charge level.
                getBinding().mDonutProgress.progress = 50f
                getBinding().mTvStatus.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_preview_low_battery
                    )
                )
                getBinding().mTvPercent.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_preview_low_battery
                    )
                )
                getBinding().mTvStatus.text =
                    getString(R.string.string_battery_info_temperature_alarm)
                getBinding().mImgStatus.setImageResource(R.drawable.ic_alert_battery_temperature)
                val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                getBinding().mTvTemperatureValue.text = "${temperature / 10}\u00B0C"
                // Unit 0 means Celsius; anything else, or no data, falls back to Fahrenheit
                val alarmUnit = if (batteryData?.temperatureBatterSUnit == 0) unitTemp else "\u00B0F"
                // The percent text shows the stored temperature alarm threshold with its unit, not
                // the charge level.
                getBinding().mTvPercent.text = "${batteryData?.temperatureBatterSAlarmAt}$alarmUnit"
                getBinding().mDonutProgress.setFinishedStrokeColor(
                    ContextCompat.getColor(this, R.color.color_preview_low_battery)
                )

            }
        }
    }

    override fun onDestroy() {
        if (!isStoppedByUser) {
            val intent = Intent().apply {
                setPackage(this@AlertActivity.packageName)
                action = "action_stop_detect"
            }
            sendBroadcast(intent)
        }
        // Runs whether or not the user stopped the alert.
        AppDatabaseHolder.setEnabled(this, false)
        // Unregisters the receiver registered in observeData, before super.onDestroy.
        unregisterReceiver(batteryReceiver)
        super.onDestroy()

    }
}
