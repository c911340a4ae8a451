/*
 * Handles clicks on LanguageHomeActivity, with kind choosing the action. Kind 0 shows an
 * interstitial and saves the language once it closes, through HomeAdCloseListener kind 3. Any
 * other kind finishes the screen. It does so at once when
 * BaseActivity.isInterBackActivityEnabled() is false, and otherwise only after an interstitial
 * closes, through kind 2.
 */
package language;

import android.view.View;

import app.core2.BaseActivity;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageHomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final LanguageHomeActivity activity;
    public final int kind;

    public HomeClickListener(LanguageHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        LanguageHomeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int flag = LanguageHomeActivity.flag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The save is deferred to the ad-close callback, so this click itself only shows
                // the ad.
                activity.showInterstitialAd(new HomeAdCloseListener(activity, 3));
                return;
            }
            default: {
                int flag = LanguageHomeActivity.flag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When the flag is off, the screen closes at once and no ad is requested.
                if (!BaseActivity.isInterBackActivityEnabled()) {
                    activity.finish();
                    return;
                } else {
                    activity.showInterstitialAd(new HomeAdCloseListener(activity, 2));
                    return;
                }
            }
        }
    }
}
