/*
 * Handles a tap on the Celsius or Fahrenheit label in the temperature panel of a
 * BatteryAlarmActivity. The click converts the stored alarm threshold only when the stored unit
 * differs from the chosen one. It then resets the seek bar's range and position and writes the new
 * unit and threshold back into batteryData. Finally it updates the label and calls
 * launchBatteryUpdate.
 */
package app.alarm

import android.view.View
import app.review.binding.AlarmBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity
import java.util.Locale
import support.DisplayUtils

/**
 * Switches the alarm temperature unit between Celsius (kind 0) and Fahrenheit.
 */
class ActivityUnitClickListener(val binding: AlarmBinding, val activity: BatteryAlarmActivity, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val celsiusText = binding.layoutTemperature.celsiusText
                val fahrenheitText = binding.layoutTemperature.fahrenheitText
                val tempSeekBar = binding.layoutTemperature.tempSeekBar
                val tempPercentText = binding.layoutTemperature.tempPercentText
                celsiusText.setSelected(true)
                fahrenheitText.setSelected(false)
                // batteryData must be non-null here, or the !! throws. When the stored unit is
                // already 0 the value is kept, so tapping Celsius twice does not convert twice;
                // otherwise the value goes through convertTemperature with "C".
                val temp = activity.batteryData!!.temperatureBatterSAlarmAt.let { if (activity.batteryData!!.temperatureBatterSUnit == 0) it else DisplayUtils.convertTemperature(it, "C") }
                val minTemp = DisplayUtils.convertTemperature(32, "C")
                val maxTemp = DisplayUtils.convertTemperature(122, "C")
                // The range is set before the progress because a SeekBar clamps progress to its
                // current min and max, so a converted value could be cut off against the old
                // unit's range.
                tempSeekBar.setMin(minTemp)
                tempSeekBar.setMax(maxTemp)
                // setProgress can fire the bar's change listener, which may write this value into
                // batteryData before the unit is changed below.
                tempSeekBar.setProgress(temp)
                val currentData = activity.batteryData
                if (currentData != null) {
                    activity.batteryData = currentData.copy(
                        temperatureBatterSUnit = 0,
                        temperatureBatterSAlarmAt = temp
                    )
                }
                tempPercentText.setText(String.format(Locale.getDefault(), "%s%s", temp, "°C"))
                activity.launchBatteryUpdate()
            }
            else -> {
                // This mirrors the Celsius branch: a stored unit other than 0 keeps the value, and
                // unit 0 converts it with "F". The unit is then stored as 1.
                val temperatureBatterSAlarmAt = activity.batteryData!!.temperatureBatterSAlarmAt.let { if (activity.batteryData!!.temperatureBatterSUnit != 0) it else DisplayUtils.convertTemperature(it, "F") }
                val minLimit = DisplayUtils.convertTemperature(0, "F")
                val maxLimit = DisplayUtils.convertTemperature(50, "F")
                val tempSeekBar = binding.layoutTemperature.tempSeekBar
                tempSeekBar.setMin(minLimit)
                tempSeekBar.setMax(maxLimit)
                val celsiusText = binding.layoutTemperature.celsiusText
                val fahrenheitText = binding.layoutTemperature.fahrenheitText
                val tempPercentText = binding.layoutTemperature.tempPercentText
                celsiusText.setSelected(false)
                fahrenheitText.setSelected(true)
                tempSeekBar.setProgress(temperatureBatterSAlarmAt)
                val currentData = activity.batteryData
                if (currentData != null) {
                    activity.batteryData = currentData.copy(
                        temperatureBatterSUnit = 1,
                        temperatureBatterSAlarmAt = temperatureBatterSAlarmAt
                    )
                }
                tempPercentText.setText(String.format(Locale.getDefault(), "%s%s", temperatureBatterSAlarmAt, "°F"))
                activity.launchBatteryUpdate()
            }
        }
    }
}
