/*
 * Closes a ChargingActivity once the given time has passed; ticks arrive every second but do
 * nothing.
 */
package app.evvevia;

import android.os.CountDownTimer;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingActivity;

public final class ChargingCountdownTimer extends CountDownTimer {
    public final ChargingActivity activity;

    public ChargingCountdownTimer(ChargingActivity chargingActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = chargingActivity;
    }

    @Override
    public final void onFinish() {
        // Called after millisInFuture has elapsed, unless the timer is cancelled first.
        this.activity.finish();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
