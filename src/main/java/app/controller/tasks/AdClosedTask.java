/*
 * Runnable that routes an ad-close event by ad type: OfferWall calls onOWAdClosed on the
 * controller's u field, RewardedVideo and Interstitial go to the adapter looked up by type, and
 * all other types do nothing.
 */
package app.controller.tasks;

import com.ironsource.f7;
import com.ironsource.g3_2;
import com.ironsource.sdk.controller.v_2;

public final class AdClosedTask implements Runnable {

    public final v_2 controller;

    public final f7.e_2 adType;
    public final String message;

    public AdClosedTask(v_2 controller, f7.e_2 adType, String message) {
        this.controller = controller;
        this.adType = adType;
        this.message = message;
    }

    @Override
    public void run() {
        if (adType != f7.e_2.RewardedVideo && adType != f7.e_2.Interstitial) {
            if (adType == f7.e_2.OfferWall) {
                controller.u.onOWAdClosed();
            }
        } else {
            g3_2 adapter = controller.a(adType);
            // With no adapter for the type, the close message is dropped.
            if (adapter != null) {
                adapter.a(adType, message);
            }
        }
    }
}
