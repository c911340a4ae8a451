/*
 * Groups callbacks for several screens in one class: a tab setup strategy for MainActivity, a
 * consent error handler for SplashActivity, ad-closed navigation chosen by kind, and an App Set ID
 * success listener. The owner is stored as Object and each method casts it to the screen it
 * expects, so the caller must pair the owner with the right method or a ClassCastException
 * follows. onConfigureTab and handleConsentError ignore kind; only onAdClosed branches on it.
 */
package app.evvevia;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.ump.FormError;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingSettingActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.success.ChargingSuccessActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.info.InfoBatteryActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageHomeActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission.PermissionActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.tutorial.TutorialActivity;

import java.util.ArrayList;

import app.ads.AdClosedListener;
import app.ads.ConsentManager;
import app.core2.BaseActivity;
import app.result.ActivityResultDelegate;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import ui.review.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionCallback implements AdClosedListener, TabLayoutMediator.TabConfigurationStrategy, OnSuccessListener {
    /**
     * Used only by onAdClosed, where 0, 1, 2, 3, 5 and 6 are matched and every other value, 4
     * included, takes the tutorial branch.
     */
    public final int kind;
    public final Object owner;

    public MultiActionCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MainActivity mainActivity = (MainActivity) this.owner;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // tabTitles is indexed by tab position, so it needs at least as many entries as there are
        // tabs, or get throws IndexOutOfBoundsException.
        ArrayList tabTitles = mainActivity.tabTitles;
        CharSequence title = (CharSequence) tabTitles.get(position);
        // A description already set on the tab is kept; the title is copied in only when the tab
        // has none and the title is not empty.
        if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(title)) {
            tab.view.setContentDescription(title);
        }
        tab.setText(title);
        TabLayout.TabView tabView = tab.view;
        // requestLayout lets the tab view resize to fit the new text.
        if (tabView != null) {
            tabView.requestLayout();
        }
        String titleText = (String) tabTitles.get(position);
        // Icons are chosen by comparing the title with localized strings, so a title that equals
        // none of the three gets no icon, and the title list must use those same strings.
        if (Intrinsics.areEqual(titleText, mainActivity.getString(R.string.string_home))) {
            tab.setIcon(ContextCompat.getDrawable(mainActivity, R.drawable.ic_home));
        } else if (Intrinsics.areEqual(titleText, mainActivity.getString(R.string.string_home_alarm))) {
            tab.setIcon(ContextCompat.getDrawable(mainActivity, R.drawable.ic_alarm_home));
        } else if (Intrinsics.areEqual(titleText, mainActivity.getString(R.string.string_home_setting))) {
            tab.setIcon(ContextCompat.getDrawable(mainActivity, R.drawable.ic_setting));
        }
    }

    /**
     * A non-null FormError is logged and the interstitial still gets loaded; then, with or without
     * an error, initAds runs only when consentHelper exists and its consent information allows ad
     * requests, so one call can do both.
     */
    public final void handleConsentError(FormError formError) {
        SplashActivity splashActivity = (SplashActivity) this.owner;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        BaseActivity.Companion companion = BaseActivity.Companion;
        if (formError != null) {
            companion.log();
            formError.getErrorCode();
            formError.getMessage();
            splashActivity.loadInterstitialAd();
        }
        boolean canRequestAds = false;
        ConsentManager consentManager = splashActivity.consentHelper;
        // A null consentHelper counts as not allowed.
        if (consentManager != null && consentManager.consentInformation.canRequestAds()) {
            canRequestAds = true;
        }
        if (canRequestAds) {
            companion.log();
            splashActivity.initAds();
        }
    }

    @Override // app.ads.AdClosedListener
    public final void onAdClosed() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // Kinds 0, 1 and 3 only finish their screen after the ad; 0 and 3 also log first.
                ChargingSettingActivity chargingSettingActivity = (ChargingSettingActivity) obj;
                Intrinsics.checkNotNullParameter(chargingSettingActivity, "this$0");
                BaseActivity.Companion.log();
                chargingSettingActivity.finish();
                return;
            case 1:
                PreviewChargingAnimationActivity previewChargingAnimationActivity = (PreviewChargingAnimationActivity) obj;
                Intrinsics.checkNotNullParameter(previewChargingAnimationActivity, "this$0");
                previewChargingAnimationActivity.finish();
                return;
            case 2:
                ChargingSuccessActivity chargingSuccessActivity = (ChargingSuccessActivity) obj;
                Intrinsics.checkNotNullParameter(chargingSuccessActivity, "this$0");
                Intent intent = new Intent(chargingSuccessActivity, BatteryAlarmActivity.class);
                // The delegate's callback is set before its launcher starts BatteryAlarmActivity,
                // so the callback is already in place at launch.
                com.google.android.datatransport.runtime.StatelessCallbacks callbackBridge = new com.google.android.datatransport.runtime.StatelessCallbacks();
                ActivityResultDelegate bindingDelegate = chargingSuccessActivity.bindingDelegate;
                bindingDelegate.callback = callbackBridge;
                ((ActivityResultLauncher) bindingDelegate.launcher).launch(intent);
                return;
            case 3:
                InfoBatteryActivity infoBatteryActivity = (InfoBatteryActivity) obj;
                Intrinsics.checkNotNullParameter(infoBatteryActivity, "this$0");
                BaseActivity.Companion.log();
                infoBatteryActivity.finish();
                return;
            case 5:
                SettingsFragment settingsFragment = (SettingsFragment) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The fragment starts the screen with its stored context field, not the owner
                // itself.
                settingsFragment.startActivity(new Intent(settingsFragment.context, LanguageHomeActivity.class));
                return;
            case 6:
                PermissionActivity permissionActivity = (PermissionActivity) obj;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // MainActivity opens first and the permission screen then finishes, so going back
                // from MainActivity does not return to it.
                permissionActivity.startActivity(new Intent(permissionActivity, MainActivity.class));
                permissionActivity.finish();
                return;
            default:
                TutorialActivity tutorialActivity = (TutorialActivity) obj;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                // Without overlay permission the tutorial leads to PermissionActivity, otherwise
                // straight to MainActivity; in both cases FLAG_ACTIVITY_CLEAR_TOP is set and the
                // tutorial finishes.
                if (!Settings.canDrawOverlays(tutorialActivity)) {
                    Intent intent2 = new Intent(tutorialActivity, PermissionActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    tutorialActivity.startActivity(intent2);
                    tutorialActivity.finish();
                    return;
                }
                Intent intent3 = new Intent(tutorialActivity, MainActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                tutorialActivity.startActivity(intent3);
                tutorialActivity.finish();
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Passes the owner and the App Set ID result of the task on to b_2.a; the owner must be a
        // b_2 instance or the cast throws.
        com.vungle.ads.internal.platform.b_2.a((com.vungle.ads.internal.platform.b_2) this.owner, (AppSetIdInfo) obj);
    }
}
