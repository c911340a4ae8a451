/*
 * No-argument callback for ChargingAnimationListActivity whose result depends on kind: 0 opens the
 * payment screen and returns Unit, and any other kind returns a new LinearLayoutManager for the
 * activity.
 */
package app.evvevia;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity;

import app.core2.BaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListManagerProvider extends Lambda implements Function0 {
    public final int kind;
    public final ChargingAnimationListActivity activity;

    public ListManagerProvider(ChargingAnimationListActivity chargingAnimationListActivity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = chargingAnimationListActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                baseActivity.openPaymentScreen();
                return Unit.INSTANCE;
            default:
                // Each call builds a new manager; a RecyclerView layout manager cannot be attached
                // to two RecyclerViews at once, so results must not be shared.
                return new LinearLayoutManager(baseActivity);
        }
    }
}
