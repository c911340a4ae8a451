package app.battery2;

import android.app.Notification;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService;

public abstract class ForegroundHelper {

    public static void showForeground(BatteryAlarmService service, int id, Notification notification) {
        // The third argument is the foreground service type flags.
        service.startForeground(id, notification, 1073741824);

    }

}
