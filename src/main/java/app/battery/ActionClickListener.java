/*
 * Click handler for BatteryInfoFragment buttons, where kind picks the action. Kinds 0 and 2 show
 * an interstitial and then navigate through AdClosedNavigator kinds 1 and 0. Kind 1 does the same
 * with navigator kind 2 only when overlay permission is granted, and otherwise shows an
 * overlay-permission dialog. Any other kind opens the usage-access settings screen through the
 * fragment's launcher.
 */
package app.battery;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Confirm;

import java.util.Locale;

import app.core2.BaseActivity;
import app.ui.OverlayPermissionDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final BatteryInfoFragment fragment;
    public final int kind;

    public ActionClickListener(BatteryInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                int DEFAULT_VALUE1 = BatteryInfoFragment.DEFAULT_VALUE;
                // Throws NullPointerException, naming "this$0", when the fragment reference is
                // null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showInterstitialAd(new AdClosedNavigator(fragment, 1));  break;
            }
            case 1: {
                int DEFAULT_VALUE2 = BatteryInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Permission is checked against the fragment's baseActivity.
                if (Settings.canDrawOverlays(fragment.baseActivity)) fragment.showInterstitialAd(new AdClosedNavigator(fragment, 2));
                else {
                    String title = fragment.getString(R.string.string_permission_required);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.string_permission_required)");
                    // Builds text such as "<content>\n \n1.<overlay>", a blank spaced line
                    // followed by a numbered step.
                    String message = String.format(Locale.getDefault(), "%s\n \n1.%s", fragment.getString(R.string.string_permission_required_content), fragment.getString(R.string.string_permission_overlay));
                    String btnText = fragment.getString(android.R.string.ok);
                    Intrinsics.checkNotNullExpressionValue(btnText, "getString(android.R.string.ok)");
                    Confirm confirm = new Confirm(title, message, btnText);
                    try {
                        FragmentActivity fragmentActivity = fragment.getMActivity();
                        // A null activity throws here and lands in the catch below, which reports
                        // a dialog error instead of showing the dialog.
                        Intrinsics.checkNotNull(fragmentActivity);
                        new OverlayPermissionDialog(fragmentActivity, confirm, new OverlayPermissionCallback(fragment)).show();
                    } catch (Exception e) {
                        BaseActivity.Companion.reportDialogError();
                        e.getMessage();
                    }
                } break;
            }
            case 2: {
                int DEFAULT_VALUE3 = BatteryInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showInterstitialAd(new AdClosedNavigator(fragment, 0));   break;
            }
            default: {
                int DEFAULT_VALUE4 = BatteryInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The result of the settings screen is handled by whatever callback
                // usageAccessLauncher was registered with.
                Intent intent2 = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                fragment.usageAccessLauncher.launch(intent2); break;
            }
        }
    }
}
