package app.evvevia;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationDetailActivity;

/**
 * Wraps the detail activity and is handed to ChargingConfirmDialog.
 */
public final class ActivityHolder2 {
    public final ChargingAnimationDetailActivity activity;

    public ActivityHolder2(ChargingAnimationDetailActivity chargingAnimationDetailActivity) {
        this.activity = chargingAnimationDetailActivity;
    }
}
