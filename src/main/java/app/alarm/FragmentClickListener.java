/*
 * Turns a click into an interstitial request on the fragment. The action index, fixed at
 * construction, picks which FragmentAdCallback kind (1, 2, 3 or 0) the fragment receives. That
 * callback runs once showInterstitialAd has finished with the ad.
 */
package app.alarm;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment counterpart of AlarmClickListener. Every click shows an interstitial first, and
 * FragmentAdCallback runs afterwards.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own case; any other value falls to the default case, which passes
     * kind 0.
     */
    public final int action;

    public final BatteryAlarmFragment fragment;

    /**
     * The parameters come in the order fragment, then action, while the fields are declared in the
     * opposite order.
     */
    public FragmentClickListener(BatteryAlarmFragment batteryAlarmFragment, int action) {
        this.action = action;
        this.fragment = batteryAlarmFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BatteryAlarmFragment batteryAlarmFragment = this.fragment;
        // Click index to callback action: 0→1, 1→2, 2→3, any other→0. Renumbering either class
        // means updating this map.
        switch (action) {
            case 0:
                int defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
                // Throws at once if the fragment is null, before any ad is requested.
                Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
                batteryAlarmFragment.showInterstitialAd(new FragmentAdCallback(batteryAlarmFragment, 1));
                break;
            case 1:
                defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
                batteryAlarmFragment.showInterstitialAd(new FragmentAdCallback(batteryAlarmFragment, 2));
                break;
            case 2:
                defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
                batteryAlarmFragment.showInterstitialAd(new FragmentAdCallback(batteryAlarmFragment, 3));
                break;
            default:
                defaultIndex = BatteryAlarmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(batteryAlarmFragment, "this$0");
                // An index out of range still shows an ad rather than doing nothing.
                batteryAlarmFragment.showInterstitialAd(new FragmentAdCallback(batteryAlarmFragment, 0));
                break;
        }
    }
}
