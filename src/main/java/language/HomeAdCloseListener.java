/*
 * Runs one of four actions on LanguageHomeActivity when an interstitial ad closes, chosen by the
 * kind fixed at construction. Kinds 0 and 2 refresh the shared ad state and close the screen. Kind
 * 1 restarts the app at MainActivity. Any other kind saves the chosen language. HomeClickListener
 * builds kinds 2 and 3.
 */
package language;

import android.content.Intent;

import app.ads.AdClosedListener;
import app.core2.BaseActivity;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageHomeActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeAdCloseListener implements AdClosedListener {
    public final LanguageHomeActivity activity;
    /**
     * Picks the branch in onAdClosed; any value other than 0, 1 or 2 falls through to the
     * save-language default.
     */
    public final int kind;

    public HomeAdCloseListener(LanguageHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.ads.AdClosedListener
    public final void onAdClosed() {
        int kind = this.kind;
        LanguageHomeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int flag = LanguageHomeActivity.flag;
                // Fails fast with an exception if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseActivity.Companion.updateAdState();
                activity.finish();
                return;
            }
            case 1: {
                int flag = LanguageHomeActivity.flag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, MainActivity.class);
                // MainActivity starts in a fresh task with the old back stack cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                // Closes this screen as well, since the new task now holds MainActivity.
                activity.finish();
                return;
            }
            case 2: {
                int flag = LanguageHomeActivity.flag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kinds 0 and 2 do exactly the same thing: refresh ad state, then close the screen
                // without saving.
                BaseActivity.Companion.updateAdState();
                activity.finish();
                return;
            }
            default: {
                int flag = LanguageHomeActivity.flag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Kind 3, built by HomeClickListener's kind 0 click, lands here, so the language
                // is saved only after the ad is dismissed.
                activity.saveLanguage();
                return;
            }
        }
    }
}
