/*
 * Handles clicks on InfoBatteryActivity, with the action choosing the response. Action 0 closes
 * the screen, going through an interstitial ad first when AdSettings says ads are shown. Any other
 * action calls the activity's onSecondaryAction.
 */
package app.info.ui;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info.InfoBatteryActivity;

import ads.AdSettings;

import app.evvevia.MultiActionCallback;

public final class InfoClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final InfoBatteryActivity activity;

    public InfoClickListener(InfoBatteryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                // Without ads the screen closes right away, otherwise the ad runs first
                if (!AdSettings.shouldShowAds()) {
                    activity.finish();
                } else {
                    // The MultiActionCallback built with code 3 is handed to the ad call, so what
                    // happens after the ad is up to that callback.
                    activity.showInterstitialAd(new MultiActionCallback(activity, 3));
                }
                break;
            default:
                activity.onSecondaryAction();
                break;
        }
    }
}
