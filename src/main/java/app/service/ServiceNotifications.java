package app.service;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.t_2;

public abstract class ServiceNotifications {
    /**
     * Catches both refusals the system can raise for a foreground start, so neither exception
     * leaves this method and the service keeps running unpromoted.
     */
    public static void startForegroundSafely(Service service, int notificationId, Notification notification, int serviceType) {
        try {
            service.startForeground(notificationId, notification, serviceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            // Avvio in primo piano non consentito dal sistema
            t_2 logger = t_2.a();
            int flag = SystemForegroundService.f;
            logger.getClass();
        } catch (SecurityException e) {
            // Gestisci l'eccezione, es: permesso mancante
            t_2 logger = t_2.a();
            int flag = SystemForegroundService.f;
            logger.getClass();
        }
    }
}
