package app.battery.handler;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import prefs.PrefsHelper;

/**
 * A lazy value's initialiser (R8 name), picked by kind: 6 opens the app's settings file
 * (clap_setting) for PreferenceStore, where the payment screen stores the subscription's end
 * (TIME_BILLING_PURCHASED) that NetworkUtils.isPremiumUser reads.
 */
public final class z_2 implements Function0<Object> {
    public final Object target;
    public final int kind;

    public z_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return PrefsHelper.open((Context) target);
    }
}
