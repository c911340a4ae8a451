package app.core;

import android.app.Activity;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenContentCallback;
import app.ads.ForegroundAdController;
import app.ads.RewardedAdManager;
import app.dispatch.MultiplexListener;

/**
 * The ad managers' delayed steps, picked by kind: 17 shows the app-open ad once the loading dialog
 * has been up for its delay (target: ForegroundAdController); 18 ends the rewarded ad's showing
 * state (target: RewardedAdManager).
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                ForegroundAdController controller = (ForegroundAdController) target;
                AppOpenAdManager appOpenAdManager = controller.appOpenAdManager;
                Activity activity = controller.currentActivity;
                // The listener only closes this controller's loading dialog (dismissDialog).
                MultiplexListener dialogCloser = new MultiplexListener(this, 17);
                // The screen may have gone, or the ad expired, while the dialog was up: then the
                // dialog just closes.
                if (appOpenAdManager.isShowing || !appOpenAdManager.isAdAvailable() || activity == null || activity.isFinishing()) {
                    dialogCloser.dismissDialog();
                    return;
                }
                appOpenAdManager.appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(activity, dialogCloser, appOpenAdManager));
                appOpenAdManager.isShowing = true;
                appOpenAdManager.appOpenAd.show(activity);
                break;
            }
            default: {
                RewardedAdManager manager = (RewardedAdManager) target;
                manager.state.showing = false;
                break;
            }
        }
    }
}
