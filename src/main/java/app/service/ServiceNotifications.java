/*
 * Starts a service in the foreground with the given notification and service type, and catches the
 * two refusals the system can raise so they do not reach the caller; each handler only fetches the
 * work-manager logger and a prefixed tag.
 */
package app.service;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.Logger;

public abstract class ServiceNotifications {
    /**
     * Returns nothing, so callers cannot tell whether the foreground start succeeded.
     */
    public static void startForegroundSafely(Service service, int notificationId, Notification notification, int serviceType) {
        try {
            service.startForeground(notificationId, notification, serviceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // The system does not allow the foreground start
            Logger logger = Logger.get();
            String tag = Logger.tagWithPrefix("SystemFgService");
            logger.getClass();
        } catch (SecurityException e) {
            // Refused, e.g. for a missing permission
            Logger logger = Logger.get();
            String tag = Logger.tagWithPrefix("SystemFgService");
            logger.getClass();
        }
    }
}
