/*
 * Holds one ChargingActivity, set once by the constructor and readable through a final field.
 */
package app.evvevia;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingActivity;

public final class ActivityHolder {
    public final ChargingActivity activity;

    public ActivityHolder(ChargingActivity chargingActivity) {
        this.activity = chargingActivity;
    }
}
