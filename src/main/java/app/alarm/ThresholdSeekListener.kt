/*
 * Turns each seek bar step on the activity's alarm screen into a label update and a copied
 * batteryData. kind picks the panel and field: 0 is the sound panel and batteryVolume, 1 the flash
 * panel and flashBatterySpeed, and 2 the low battery panel and lowBatteryAlarmAt. Any other kind
 * is the full battery panel and fullBatteryAlarmAt. Each step ends with launchBatteryUpdate, and
 * ending a drag calls onSettingAdjusted.
 */
package app.alarm

import android.widget.SeekBar
import app.core2.BaseActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity
import java.util.Locale

/**
 * Updates the alarm's percentage and delay settings from their seek bars.
 */
class ThresholdSeekListener(val activity: BatteryAlarmActivity, val kind: Int) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                val newProgress = seekBar.getProgress()
                val mBinding = activity.getBinding()
                // The format puts a space before the sign, so progress 70 shows "70 %". The label
                // is set even if batteryData is null, which stays null after the safe copy.
                mBinding.layoutSound.percentText.setText(
                    String.format(
                        Locale.getDefault(), "%s %s", seekBar.getProgress().toString(), "%"
                    )
                )
                activity.batteryData =
                    activity.batteryData?.copy(batteryVolume = newProgress)
                activity.launchBatteryUpdate()
            }

            1 -> {
                val newProgress = seekBar.getProgress()
                val mBinding = activity.getBinding()
                // Same value, shown with "ms"; for example, progress 300 reads "300 ms".
                mBinding.layoutFlash.percentText.setText(
                    String.format(
                        Locale.getDefault(), "%s %s", seekBar.getProgress().toString(), "ms"
                    )
                )
                activity.batteryData =
                    activity.batteryData?.copy(flashBatterySpeed = newProgress)
                activity.launchBatteryUpdate()
            }

            2 -> {
                val newProgress = seekBar.getProgress()
                val mBinding = activity.getBinding()
                mBinding.layoutLowBattery.percentText.setText(
                    String.format(
                        Locale.getDefault(), "%s %s", seekBar.getProgress().toString(), "%"
                    )
                )
                activity.batteryData =
                    activity.batteryData?.copy(lowBatteryAlarmAt = newProgress)
                activity.launchBatteryUpdate()
            }

            else -> {
                // Kinds outside 0 to 2 all land here and drive the full battery threshold.
                val newProgress = seekBar.getProgress()
                val mBinding = activity.getBinding()
                mBinding.layoutFullBattery.percentText.setText(
                    String.format(
                        Locale.getDefault(), "%s %s", seekBar.getProgress().toString(), "%"
                    )
                )
                activity.batteryData =
                    activity.batteryData?.copy(fullBatteryAlarmAt = newProgress)
                activity.launchBatteryUpdate()
            }
        }
    }
    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (kind) { 0, 1, 2 -> {} else -> {} }
    }

    /**
     * Fires at the end of each drag, the same way for all kinds.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0, 1, 2 -> BaseActivity.Companion.onSettingAdjusted()
            else -> BaseActivity.Companion.onSettingAdjusted()
        }
    }

}
