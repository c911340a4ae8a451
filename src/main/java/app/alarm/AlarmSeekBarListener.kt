/*
 * Keeps one alarm setting in step with its seek bar while the user drags it. `kind` picks the row:
 * 0 is sound, 1 is flash, 2 is full battery and 3 is low battery. On each progress change the
 * listener writes the value into that row's label and into a copy of the fragment's `batteryData`,
 * then asks the fragment to persist it. `fromUser` is never checked, so progress set from code is
 * persisted too.
 */
package app.alarm

import android.widget.SeekBar
import app.core2.BaseActivity
import java.util.Locale

// kind: 0 ringtone, 1 flash, 2 full battery, 3 low battery
class AlarmSeekBarListener(
    private val fragment: BatteryAlarmFragment,
    private val kind: Int,
) : SeekBar.OnSeekBarChangeListener {

    /**
     * Any `kind` outside 0..2 falls to the low battery branch. The label reads the value, a space
     * and the unit, so 80 becomes "80 %" and 300 becomes "300 ms".
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = with(fragment) {
        when (kind) {
            0 -> {
                mBinding.layoutSound.percentText.text = String.format(Locale.getDefault(), "%s %s", seekBar.progress.toString(), "%")
                // While `batteryData` is null, `copy` is skipped and the field stays null.
                // `persistBatteryData` then returns without saving anything.
                batteryData = batteryData?.copy(batteryVolume = seekBar.progress)
            }
            1 -> {
                mBinding.layoutFlash.percentText.text = String.format(Locale.getDefault(), "%s %s", seekBar.progress.toString(), "ms")
                batteryData = batteryData?.copy(flashBatterySpeed = seekBar.progress)
            }
            2 -> {
                mBinding.layoutFullBattery.percentText.text = String.format(Locale.getDefault(), "%s %s", seekBar.progress.toString(), "%")
                batteryData = batteryData?.copy(fullBatteryAlarmAt = seekBar.progress)
            }
            else -> {
                mBinding.layoutLowBattery.percentText.text = String.format(Locale.getDefault(), "%s %s", seekBar.progress.toString(), "%")
                batteryData = batteryData?.copy(lowBatteryAlarmAt = seekBar.progress)
            }
        }
        persistBatteryData()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    /**
     * Every `kind` takes the same call here, so releasing any of the four seek bars resumes the ad
     * cooldown.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (kind) {
            0 -> BaseActivity.resumeAdCooldown()
            1 -> BaseActivity.resumeAdCooldown()
            2 -> BaseActivity.resumeAdCooldown()
            else -> BaseActivity.resumeAdCooldown()
        }
    }

}
