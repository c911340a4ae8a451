/*
 * Keeps the temperature threshold in batteryData in step with the temperature seek bar, on either
 * the activity or the fragment screen. Each progress change, whether from the user or from code,
 * copies batteryData with the new threshold and relabels it with the stored unit. It then launches
 * the update (activity) or persists (fragment). Lifting the finger calls
 * BaseActivity.Companion.onSettingAdjusted.
 */
package app.alarm

import android.widget.SeekBar
import androidx.viewbinding.ViewBinding
import app.core2.BaseActivity
import app.review.binding.AlarmBinding
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity
import java.util.Locale

/**
 * host and binding are cast by kind. Kind 0 expects BatteryAlarmActivity with AlarmBinding; any
 * other kind expects BatteryAlarmFragment with AlarmBinding. A mismatch throws
 * ClassCastException on the first change.
 */
class TemperatureSeekListener(
    val host: Any,
    val binding: ViewBinding,
    val kind: Int
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val activity = host as BatteryAlarmActivity
                val mBinding = binding as AlarmBinding
                // Progress is read back from the bar and fromUser is ignored, so a setProgress
                // call in a unit click listener also lands here.
                val newProgress = seekBar.getProgress()
                val updatedData = activity.batteryData?.copy(temperatureBatterSAlarmAt = newProgress)
                activity.batteryData = updatedData
                updatedData?.let {
                    // The sign follows the stored unit: progress 45 with unit 1 shows "45°F", and
                    // with unit 0 shows "45°C".
                    val unit = if (it.temperatureBatterSUnit != 0) "°F" else "°C"
                    mBinding.layoutTemperature.tempPercentText.setText(String.format(Locale.getDefault(), "%s%s", newProgress, unit))
                }
                // This runs even when batteryData was null; in that case nothing is stored and the
                // label is left as it was.
                activity.launchBatteryUpdate()
            }
            else -> {
                val fragment = host as BatteryAlarmFragment
                val mBinding = binding as AlarmBinding
                val newProgress = seekBar.getProgress()
                val updatedData = fragment.batteryData?.copy(temperatureBatterSAlarmAt = newProgress)
                fragment.batteryData = updatedData
                updatedData?.let {
                    val unit = if (it.temperatureBatterSUnit != 0) "°F" else "°C"
                    mBinding.layoutTemperature.tempPercentText.setText(String.format(Locale.getDefault(), "%s%s", newProgress, unit))
                }
                fragment.persistBatteryData()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (kind) { 0 -> {} else -> {} }
    }

    /**
     * Called once when a drag ends, whereas onProgressChanged runs for every step; both kinds make
     * the same call.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> BaseActivity.Companion.onSettingAdjusted()
            else -> BaseActivity.Companion.onSettingAdjusted()
        }
    }
}
