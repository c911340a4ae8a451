/*
 * Handles the broadcasts matched by ScreenReceiverHolder's filter. Screen-off and screen-on each
 * call BatteryAlarmService.screenMonitor.onScreenStateChanged(), but only while the holder's
 * listener field is non-null. That field works as an on switch and is never called itself.
 */
package batteryreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.torrarix.events.ColorParser;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService;

public final class ScreenStateReceiver extends BroadcastReceiver {

    public final ScreenReceiverHolder holder;
    public ScreenStateReceiver(ScreenReceiverHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String intentAction = intent.getAction();
        // A null intent, or a null or empty action, ends handling before any branch, so the equals
        // calls below never see null.
        if (TextUtils.isEmpty(intentAction)) return;
        if (intentAction.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            // The reason extra may be absent. A null reason, or any reason other than the two
            // compared strings, leads to no action.
            String reason = intent.getStringExtra("reason");
            if (reason != null) {
                if (this.holder.listener != null) {
                    if (reason.equals("homekey")) {
                        // home key: nothing to do
                    } else if (reason.equals("recentapps")) {
                        // recent apps key: nothing to do
                    }
                }
            }
        } else if (intentAction.equals(Intent.ACTION_SCREEN_OFF)) {
            ColorParser listener = this.holder.listener;
            if (listener != null) {
                BatteryAlarmService.screenMonitor.onScreenStateChanged();
            }
        } else if (intentAction.equals(Intent.ACTION_SCREEN_ON)) {
            ColorParser listener = this.holder.listener;
            if (listener != null) {
                BatteryAlarmService.screenMonitor.onScreenStateChanged();
            }
        }
    }
}
