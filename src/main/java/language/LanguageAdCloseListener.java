/*
 * Runs one action on LanguageActivity after an interstitial closes, chosen by kind. Kinds 0 and 1
 * both save the chosen language. Any other kind opens TutorialActivity and finishes this screen.
 */
package language;

import android.content.Intent;

import app.ads.AdClosedListener;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdCloseListener implements AdClosedListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageAdCloseListener(LanguageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.ads.AdClosedListener
    public final void onAdClosed() {
        int kind = this.kind;
        LanguageActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int flag = LanguageActivity.flag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The save waits until the ad is dismissed, and kinds 0 and 1 reach the same call.
                activity.saveLanguage();
                return;
            }
            case 1: {
                int flag = LanguageActivity.flag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.saveLanguage();
                return;
            }
            default: {
                int flag = LanguageActivity.flag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // TutorialActivity is started without extra flags, so the finish() after it is
                // what takes this screen off the back stack.
                activity.startActivity(new Intent(activity, TutorialActivity.class));
                activity.finish();
                return;
            }
        }
    }
}
