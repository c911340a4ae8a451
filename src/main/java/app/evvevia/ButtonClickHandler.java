/*
 * Click listener for ChargingAnimationWithCategoryActivity, where the kind given at construction
 * picks the action. Kind 0 closes the screen, and every other kind opens the payment screen
 * through the activity.
 */
package app.evvevia;

import android.view.View;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationWithCategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickHandler implements View.OnClickListener {
    public final int kind;
    public final ChargingAnimationWithCategoryActivity activity;

    public ButtonClickHandler(ChargingAnimationWithCategoryActivity chargingAnimationWithCategoryActivity, int kind) {
        this.kind = kind;
        this.activity = chargingAnimationWithCategoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read on each click; since only 0 is matched, any nonzero kind, such as 1 or 7, reaches
        // openPaymentScreen.
        int i = this.kind;
        ChargingAnimationWithCategoryActivity chargingAnimationWithCategoryActivity = this.activity;
        switch (i) {
            case 0:
                // Throws if the activity reference is null, before finish or the payment screen is
                // reached.
                Intrinsics.checkNotNullParameter(chargingAnimationWithCategoryActivity, "this$0");
                chargingAnimationWithCategoryActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(chargingAnimationWithCategoryActivity, "this$0");
                chargingAnimationWithCategoryActivity.openPaymentScreen();
                return;
        }
    }
}
