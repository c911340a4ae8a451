/*
 * Reacts to a switch on the charging-animation screen. In mode 0 it saves the new animation flag,
 * then either starts the alarm service or broadcasts the data to it, and hides or shows the
 * preview animation. In other modes it saves the vibration flag in the stored charging config and
 * mirrors it on the activity. The activity's fields are updated before storage, so later reads
 * from the activity agree with what was saved.
 */
package app.evvevia

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import app.battery.storage.ChargingDao
import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity

/**
 * Mode 0 toggles animationChargingStatus in batteryData; every other mode toggles
 * isChargingVibration on the stored charging look.
 */
class AnimationToggleListener(private val activity: ChargingAnimationListActivity, private val mode: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // The copy is assigned first so that both the DAO insert and any broadcast below
                // carry the new flag.
                activity.batteryData = activity.batteryData.copy(
                    animationChargingStatus = isChecked
                )
                activity.batteryData?.let { config ->
                    ChargingDao.insertBatteryData(config)
                }

                if (isChecked) {
                    // The update reaches the service in one of two ways. If the service is not
                    // running, starting it is enough. If it is running, the new data is broadcast
                    // to it instead.
                    if (!activity.isAlarmServiceRunning(activity)) {
                        val serviceIntent = Intent(activity, BatteryAlarmService::class.java)
                        try {
                            // startForegroundService can throw, for example under background-start
                            // limits. If it does, startService is tried next.
                            activity.startForegroundService(serviceIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            try {
                                activity.startService(serviceIntent)
                            } catch (e2: Exception) {
                                // If both starts fail, the error is only printed. The switch stays
                                // on and the flag stays saved, but no service runs.
                                e2.printStackTrace()
                            }
                        }
                    } else {
                        activity.batteryData?.let { it1 ->
                            activity.broadcastBatteryData(
                                it1
                            )
                        }
                    }
                    // The preview animation is hidden while the charging animation is on and shown
                    // again when it is off.
                    activity.binding.lottieAnimationView.visibility = View.GONE
                } else {
                    activity.batteryData?.let { it1 -> activity.broadcastBatteryData(it1) }
                    activity.binding.lottieAnimationView.visibility = View.VISIBLE
                }
            }
            else -> {
                // The base config is read fresh from storage, not from
                // activity.configChargingAnimation. All fields other than the vibration flag
                // therefore come from what is saved.
                val config = ChargingDao.getChargingAnimation().copy(
                    isChargingVibration = isChecked
                )
                activity.configChargingAnimation = config
                ChargingDao.insertChargingAnimation(config)
            }
        }
    }
}
