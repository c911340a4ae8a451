/*
 * Wraps a ChargingAnimationDetailActivity so ChargingTask can pass it to ChargingConfirmDialog as
 * one object.
 */
package app.evvevia;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationDetailActivity;

public final class DetailActivityHolder {
    public final ChargingAnimationDetailActivity activity;

    public DetailActivityHolder(ChargingAnimationDetailActivity chargingAnimationDetailActivity) {
        this.activity = chargingAnimationDetailActivity;
    }
}
