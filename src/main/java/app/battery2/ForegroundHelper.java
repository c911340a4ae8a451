/*
 * Promotes the given alarm service to a foreground service, showing the notification under the
 * given id and declaring the special-use foreground service type.
 */
package app.battery2;

import android.app.Notification;
import android.content.pm.ServiceInfo;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService;

public abstract class ForegroundHelper {

    public static void showForeground(BatteryAlarmService service, int id, Notification notification) {
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);

    }

}
