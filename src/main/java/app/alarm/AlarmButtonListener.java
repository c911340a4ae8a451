/*
 * Click listener that holds an action code. On a click, action 0 reads BatteryAlarmActivity.stable
 * into a local, any other action reads BatteryAlarmFragment.DEFAULT_INDEX into a local, and
 * nothing else happens.
 */
package app.alarm;

import android.view.View;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity;

public final class AlarmButtonListener implements View.OnClickListener {
    public final int action;

    public AlarmButtonListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0:
                int stable = BatteryAlarmActivity.stable;
                break;
            default:
                stable = BatteryAlarmFragment.DEFAULT_INDEX;
                break;
        }
    }
}
