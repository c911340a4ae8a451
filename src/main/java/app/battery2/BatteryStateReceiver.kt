/*
 * Turns battery broadcasts into actions on the BatteryAlarmService that owns this receiver, with
 * kind choosing which of three handlers runs. The status handler derives charge percent and
 * whole-degree temperature from the battery extras and checks them against the service's
 * batteryData, starting alarm 0, 1 or 2 and clearing that alarm's flag so it fires once. The
 * app-action handler replaces batteryData from a parcelable extra and may stop the alarm. The
 * power handler opens ChargingActivity on connect and broadcasts a finish action on disconnect.
 * The handlers share state only through the service's batteryData and alarmActive.
 */
package app.battery2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import battery.BatteryUtils
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingActivity

/**
 * kind picks the role: 0 reads battery status extras, 1 handles app actions, any other value handles
 * power connect and disconnect.
 */
class BatteryStateReceiver(
    private val batteryAlarmService: BatteryAlarmService,
    private val kind: Int
) : BroadcastReceiver() {
    /**
     * A null intent does nothing in every branch, and a null context only skips the work that
     * needs one.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                if (intent != null) {
                    // Keys match the string values of BatteryManager's EXTRA_ constants; absent
                    // ints read as -1, present as false and technology as null.
                    val status = intent.getIntExtra("status", -1)
                    val health = intent.getIntExtra("health", -1)
                    val plugged: Int? = intent.getIntExtra("plugged", -1)
                    val present = intent.getBooleanExtra("present", false)
                    val level = intent.getIntExtra("level", -1)
                    val scale = intent.getIntExtra("scale", -1)
                    val voltage = intent.getIntExtra("voltage", -1)
                    val temperature = intent.getIntExtra("temperature", -1)
                    val technology = intent.getStringExtra("technology")

                    //power plugged
                    var usbCharge: Boolean
                    var acCharge: Boolean
                    plugged?.let {
                        usbCharge = it == BatteryManager.BATTERY_PLUGGED_USB
                        acCharge = it == BatteryManager.BATTERY_PLUGGED_AC
                    }
                    //get battery % charging
                    val percent = ((level.toFloat() / scale.toFloat()) * 100).toInt()

                    if (context != null) {
                        val rawPlugged = BatteryUtils.getPlugged(context)
                        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                        val capacity = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                        val rawPlugged2 = BatteryUtils.getPlugged(context)
                    }
                    BatteryAlarmService.Config.alarmManager
                    BatteryAlarmService.Config.alarmManager

                    // Nothing is checked until the service holds batteryData, and each check needs
                    // alarmActive false, so no new alarm starts while one is marked active.
                    batteryAlarmService.batteryData?.let { batteryData ->
                        BatteryAlarmService.Config.alarmManager
                        batteryData.fullBatteryAlarmAt
                        BatteryAlarmService.Config.alarmManager
                        batteryData.lowBatteryAlarmAt
                        BatteryAlarmService.Config.alarmManager
                        batteryData.temperatureBatterSAlarmAt
                        BatteryAlarmService.Config.alarmManager
                        batteryData.fullBatteryStatus
                        BatteryAlarmService.Config.alarmManager
                        batteryData.lowBatteryStatus
                        BatteryAlarmService.Config.alarmManager
                        batteryData.temperatureBatterStatus
                        // Fires only on an exact match: with fullBatteryAlarmAt 90, level 45 of
                        // scale 50 gives 90 and starts alarm 0. Clearing fullBatteryStatus first
                        // keeps later readings of 90 from starting it again until the flag is set
                        // once more.
                        if (batteryData.fullBatteryStatus && batteryAlarmService.alarmActive.not() && percent == batteryData.fullBatteryAlarmAt) {
                            batteryAlarmService.batteryData?.fullBatteryStatus = false
                            batteryAlarmService.startAlarm(0)
                        }
                        // Same one-shot rule for the low threshold, starting alarm 1;
                        // lowBatteryAlarmAt 20 matches only a reading of exactly 20 percent.
                        if (batteryData.lowBatteryStatus && batteryAlarmService.alarmActive.not() && percent == batteryData.lowBatteryAlarmAt) {
                            batteryAlarmService.batteryData?.lowBatteryStatus = false
                            batteryAlarmService.startAlarm(1)
                        }
                        if (batteryData.temperatureBatterStatus && batteryAlarmService.alarmActive.not()) {
                            // The temperature extra is in tenths of a degree Celsius, and integer
                            // division truncates, so 387 becomes 38.
                            val temperatureAlarm = temperature / 10
                            // Unit 0 compares the limit as whole degrees Celsius; any other unit
                            // treats the limit as Fahrenheit and converts it to Celsius first.
                            if (batteryData.temperatureBatterSUnit == 0) {
                                if (temperatureAlarm == batteryData.temperatureBatterSAlarmAt) {
                                    batteryAlarmService.batteryData?.temperatureBatterStatus = false
                                    batteryAlarmService.startAlarm(2)
                                }
                            } else {
                                // 32 is the offset in C = (F - 32) * 5 / 9; adding 8 before
                                // dividing by 9 makes the truncating division round up for limits
                                // above 32 °F.
                                val temp = 32
                                // Whole degrees Celsius step 1.8 °F, so a Fahrenheit limit fires at the first
                                // reading at or above it: 40 °F fires at 5 °C (41 °F), 100 °F at 38 °C (100.4 °F).
                                if (temperatureAlarm == ((batteryData.temperatureBatterSAlarmAt - temp) * 5 + 8) / 9) {
                                    batteryAlarmService.batteryData?.temperatureBatterStatus = false
                                    batteryAlarmService.startAlarm(2)
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                when (intent?.action) {
                    "action_data_battery" -> {
                        BatteryAlarmService.Config.alarmManager
                        // With no extras the current batteryData is kept; with extras that lack a
                        // BatteryData under the key, batteryData becomes null.
                        if (intent?.extras != null) {
                            intent.extras?.let { extras ->
                                batteryAlarmService.batteryData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    // Android 14 (API 34) and later use the typed getParcelable
                                    // overload.
                                    extras.getParcelable(
                                        "battery_data_detail", BatteryData::class.java
                                    )
                                } else {
                                    // Older releases use the untyped call, and the safe cast gives
                                    // null instead of throwing when the value is another
                                    // Parcelable type.
                                    extras.getParcelable<Parcelable>(
                                        "battery_data_detail"
                                    ) as? BatteryData
                                }
                            }
                        }
                        // Stops with true only when all four flags are explicitly false; a null
                        // batteryData makes each comparison false, so nothing is stopped.
                        if (batteryAlarmService.batteryData?.fullBatteryStatus == false && batteryAlarmService.batteryData?.lowBatteryStatus == false && batteryAlarmService.batteryData?.temperatureBatterStatus == false && batteryAlarmService.batteryData?.animationChargingStatus == false) {
                            batteryAlarmService.stopAlarm(true)
                        }
                    }

                    "action_stop_detect" -> {
                        BatteryAlarmService.Config.alarmManager
                        val batteryData = batteryAlarmService.batteryData
                        // A null batteryData skips stopping; otherwise the argument is true when
                        // every flag is off and false when any is on, for example when only
                        // lowBatteryStatus is on.
                        if (batteryData != null) {
                            if (!batteryData.fullBatteryStatus && !batteryData.lowBatteryStatus && !batteryData.temperatureBatterStatus && !batteryData.animationChargingStatus) {
                                batteryAlarmService.stopAlarm(true)
                            } else {
                                batteryAlarmService.stopAlarm(false)
                            }
                        }
                    }
                }
            }

            else -> {
                when (intent?.action) {
                    Intent.ACTION_POWER_CONNECTED -> {
                        context?.let {
                            // The activity starts only when the app may draw overlays and the
                            // animation flag is true; a null batteryData counts as off.
                            if (Settings.canDrawOverlays(it)) {
                                if (batteryAlarmService.batteryData?.animationChargingStatus == true) {
                                    val intentChargingActivity = Intent(
                                        it, ChargingActivity::class.java
                                    )
                                    // NEW_TASK is needed to start an activity from the service
                                    // context, and CLEAR_TASK, which works only with it, clears
                                    // any existing task so ChargingActivity becomes its root.
                                    intentChargingActivity.flags =
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                    batteryAlarmService.startActivity(intentChargingActivity)
                                }

                            }
                        }
                        BatteryAlarmService.Config.alarmManager
                    }

                    Intent.ACTION_POWER_DISCONNECTED -> {
                        context?.let {
                            val intent = Intent()
                            // setPackage limits delivery to receivers in this app, which must
                            // register for the action below to react.
                            intent.setPackage(it.packageName)
                            intent.action = "ACTION_FINISH_ANIMATION_CHARGING"

                            batteryAlarmService.sendBroadcast(intent)
                            BatteryAlarmService.Config.alarmManager
                        }
                    }
                }
            }
        }
    }
}
