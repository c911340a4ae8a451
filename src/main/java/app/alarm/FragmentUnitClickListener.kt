/*
 * Fragment version of the temperature unit switch. A click converts the stored threshold only if
 * its unit differs from the chosen one, then moves the seek bar to the new range and value. It
 * stores the unit and threshold in batteryData, shows the value with its unit sign and calls
 * persistBatteryData.
 */
package app.alarm

import android.view.View
import app.review.binding.AlarmBinding
import java.util.Locale
import support.DisplayUtils

/**
 * Switches the alarm temperature unit between Celsius (kind 0) and Fahrenheit.
 */
class FragmentUnitClickListener(
    val binding: AlarmBinding,
    val fragment: BatteryAlarmFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val celsiusText = binding.layoutTemperature.celsiusText
                val fahrenheitText = binding.layoutTemperature.fahrenheitText
                val tempSeekBar = binding.layoutTemperature.tempSeekBar
                val tempPercentText = binding.layoutTemperature.tempPercentText
                celsiusText.setSelected(true)
                fahrenheitText.setSelected(false)
                // Throws if batteryData is null. For example, stored unit 1 marks a Fahrenheit
                // threshold, so the value is passed to convertTemperature with "C"; with stored
                // unit 0 it is taken as is.
                val temp = fragment.batteryData!!.temperatureBatterSAlarmAt.let { if (fragment.batteryData!!.temperatureBatterSUnit == 0) it else DisplayUtils.convertTemperature(it, "C") }
                val minTemp = DisplayUtils.convertTemperature(32, "C")
                val maxTemp = DisplayUtils.convertTemperature(122, "C")
                // Setting min and max first keeps setProgress from clamping the new value against
                // the other unit's range.
                tempSeekBar.setMin(minTemp)
                tempSeekBar.setMax(maxTemp)
                tempSeekBar.setProgress(temp)
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(
                        temperatureBatterSUnit = 0,
                        temperatureBatterSAlarmAt = temp
                    )
                }
                // The label is built from the same temp that was stored, so the text and
                // batteryData agree. Persisting comes last so it sees the new unit.
                tempPercentText.setText(String.format(Locale.getDefault(), "%s%s", temp, "°C"))
                fragment.persistBatteryData()
            }
            else -> {
                // Any kind other than 0 means Fahrenheit: unit 0 values are converted with "F",
                // other values are kept, and the unit is then stored as 1.
                val temperatureBatterSAlarmAt = fragment.batteryData!!.temperatureBatterSAlarmAt.let { if (fragment.batteryData!!.temperatureBatterSUnit != 0) it else DisplayUtils.convertTemperature(it, "F") }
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
                val currentData = fragment.batteryData
                if (currentData != null) {
                    fragment.batteryData = currentData.copy(
                        temperatureBatterSUnit = 1,
                        temperatureBatterSAlarmAt = temperatureBatterSAlarmAt
                    )
                }
                tempPercentText.setText(String.format(Locale.getDefault(), "%s%s", temperatureBatterSAlarmAt, "°F"))
                fragment.persistBatteryData()
            }
        }
    }
}
