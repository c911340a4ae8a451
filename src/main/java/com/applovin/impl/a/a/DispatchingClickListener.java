/*
 * Routes click events from many screens through one View.OnClickListener. Each instance holds a
 * target object and an integer kind, and onClick switches on kind, casts target to the matching
 * type and runs that screen's action. The actions include finishing or dismissing a screen,
 * showing an interstitial ad with a follow-up listener, queuing a background task behind a loading
 * dialog, saving a preference flag and advancing a tutorial pager. Kinds 0 to 22 have their own
 * cases, and any other value falls to the default case, which treats target as a TutorialActivity.
 * Most cases run a Kotlin null check on the cast target, so a null target throws there.
 */
package com.applovin.impl.a.a;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.evvevia.ChargingTask;
import app.evvevia.MultiActionCallback;
import animations.AnimationAdapter;
import animations.AnimationViewHolder;
import animations.CategoryAnimationAdapter;
import animations.CategoryAnimationViewHolder;
import app.core2.BaseActivity;
import databinding.ActivityPreviewChargingAnimationBinding;
import deviceinfo.DeviceInfoAdCloseListener;
import app.ui.ChargingConfirmDialog;
import app.ui.LoadingDialog;
import app.sync.TaskQueueRunner;
import prefs.PrefsHelper;
import textsize.TextSizeDialog;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.internal.s0_2;
import com.facebook.login.g_2;
import com.facebook.login.AppStatics;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.inmobi.media.i9_2;
import com.inmobi.media.s4_2;
import com.inmobi.media.u7_2;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alert.AlertActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationDetailActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationListActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.deviceinfo.DeviceInfoActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.language.LanguageActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission.PermissionActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.review.ReviewActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

import language.LanguageAdCloseListener;

/**
 * One listener type serves many unrelated targets; target's runtime type must match the class that case
 * kind casts to, or the click throws ClassCastException.
 */
public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Fixed at construction. Values with no case of their own, such as 23 or -1, reach the default
     * branch rather than failing.
     */
    public final int kind;
    /**
     * Held as a plain Object and only checked against kind by the cast inside onClick, so a wrong
     * pairing stays hidden until the first click.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, and validates neither.
     */
    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The kind chosen at construction selects which click action runs on the target.
    @Override
    public final void onClick(View view) {
        // Case labels appear out of numeric order, but every case leaves through a break, so their
        // position in the source does not change which action runs.
        switch (kind) {
            case 0:
                a_2.f((a_2) target, view);
                break;
            case 1:
                // Forwards to the static helper of c_2, which passes the view on to that
                // activity's report handler.
                com.applovin.impl.a.a.b.a.c_2.a((com.applovin.impl.a.a.b.a.c_2) target, view);
                break;
            case 2:
                MaxNativeAdView.b((MaxNativeAd) target, view);
                break;
            case 4: {
                g_2 loginComponent = (g_2) target;
                int loginDefault = g_2.l;
                // A null target passes the cast above and is rejected only by this check, before
                // any action runs; later cases use the same pattern.
                Intrinsics.checkNotNullParameter(loginComponent, "this$0");
                loginComponent.g();
            }
            break;
            case 6:
                i9_2.a((i9_2) target, view);
                break;
            case 7:
                s4_2.a((s4_2) target, view);
                break;
            case 8:
                u7_2.a((u7_2) target, view);
                break;
            case 9:
                ChargingConfirmDialog.onConfirmClick((ChargingConfirmDialog) target);
                break;
            case 3:
                s0_2 facebookDialog = (s0_2) target;
                int dialogDefault = s0_2.m;
                Intrinsics.checkNotNullParameter(facebookDialog, "this$0");
                facebookDialog.cancel();
                break;
            case 5:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) target;
                // The header toggle runs the picker's own listener: it switches calendar and text input.
                materialDatePicker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                break;
            case 10: {
                AlertActivity alertActivity = (AlertActivity) target;
                int alertType = AlertActivity.DEFAULT_ALERT_TYPE;
                Intrinsics.checkNotNullParameter(alertActivity, "this$0");
                // The flag is set before the broadcast and the new activity start, so it already
                // holds true while the activity is finishing.
                alertActivity.isStoppedByUser = true;
                Intent intent = new Intent();
                // Restricting the intent to this app's package keeps the stop broadcast from
                // reaching receivers in other apps.
                intent.setPackage(alertActivity.getPackageName());
                intent.setAction("action_stop_detect");
                alertActivity.sendBroadcast(intent);
                Intent intent2 = new Intent(alertActivity, MainActivity.class);
                // setFlags replaces any flags set earlier.
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // MainActivity receives review_app as the int 1.
                intent2.putExtra("review_app", 1);
                alertActivity.startActivity(intent2);
                alertActivity.finish();
                alertActivity.finish();
            }
            break;
            case 11: {
                ChargingAnimationDetailActivity chargingAnimationDetailActivity = (ChargingAnimationDetailActivity) target;
                int detailDefault = ChargingAnimationDetailActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(chargingAnimationDetailActivity, "this$0");
                // The same progressDialog field is read twice. If the dialog is already showing,
                // it is dismissed and then shown again, so it ends up visible whenever it exists
                // and the activity is not finishing.
                Dialog dialog = chargingAnimationDetailActivity.progressDialog;
                if (dialog != null && !chargingAnimationDetailActivity.isFinishing()) {
                    LoadingDialog loadingDialog = chargingAnimationDetailActivity.progressDialog;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    dialog.show();
                }
                // Without a loader, the click only shows the dialog and queues no task.
                TaskQueueRunner loader = chargingAnimationDetailActivity.progressTask;
                if (loader != null) {
                    // Passes 0 as the second argument, while case 22 builds the same task type
                    // with 1.
                    ChargingTask task = new ChargingTask(chargingAnimationDetailActivity, 0);
                    try {
                        loader.taskQueue.put(task);
                    } catch (InterruptedException e) {
                        // If put is interrupted, the exception is swallowed, the task is not
                        // queued and the dialog stays as shown above.
                        e.getMessage();
                    }
                }
            }
            break;
            case 12: {
                ChargingAnimationListActivity chargingAnimationListActivity = (ChargingAnimationListActivity) target;
                int listDefault = ChargingAnimationListActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(chargingAnimationListActivity, "this$0");
                // The screen finishes at once when an ad was already shown here or back
                // interstitials are off. Otherwise the interstitial is shown, and the listener
                // built from this activity and 29 takes over after it.
                if (chargingAnimationListActivity.adShown || !BaseActivity.isInterBackActivityEnabled()) {
                    BaseActivity.Companion.markBackWithoutAd();
                    chargingAnimationListActivity.finish();
                    break;
                } else {
                    chargingAnimationListActivity.showInterstitialAd(new androidx.core.app.AdEventListener(chargingAnimationListActivity, 29));
                    break;
                }
            }
            case 13: {
                AnimationAdapter animationAdapter = (AnimationAdapter) target;
                int holderDefault = AnimationViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(animationAdapter, "this$0");
                kotlin.jvm.functions.Function0 clickAction = animationAdapter.onClickAction;
                // A null callback makes the click do nothing, and both paths leave the switch
                // through a break.
                if (clickAction != null) {
                    clickAction.invoke();
                    break;
                }
            }
            break;
            case 14: {
                CategoryAnimationAdapter categoryAdapter = (CategoryAnimationAdapter) target;
                int categoryHolderDefault = CategoryAnimationViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                kotlin.jvm.functions.Function0 categoryClickAction = categoryAdapter.onClickAction;
                // Same pattern as case 13, applied to the category adapter's callback.
                if (categoryClickAction != null) {
                    categoryClickAction.invoke();
                    break;
                }
            }
            break;
            case 15: {
                ActivityPreviewChargingAnimationBinding binding = (ActivityPreviewChargingAnimationBinding) target;
                int previewDefault = PreviewChargingAnimationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Preferences are created lazily on first use and then reused.
                if (PrefsHelper.preferences == null) {
                    BaseApplication baseApplication = BaseApplication.applicationInstance;
                    // The clap_setting file is opened in private mode, so only this app can read
                    // it.
                    SharedPreferences sharedPreferences = AppStatics.application().getApplicationContext().getSharedPreferences("clap_setting", Context.MODE_PRIVATE);
                    PrefsHelper.preferences = sharedPreferences;
                }
                SharedPreferences preferences = PrefsHelper.preferences;
                // edit stays null only if preferences is still null after the lazy step. Then
                // nothing is saved, but the guide is still hidden below.
                SharedPreferences.Editor edit = preferences != null ? preferences.edit() : null;
                if (edit != null) {
                    // Stores false under guide_preview_charging_animation.
                    edit.putBoolean("guide_preview_charging_animation", false);
                }
                if (edit != null) {
                    // apply writes the change in the background, so the click does not block on
                    // disk.
                    edit.apply();
                }
                // GONE, not INVISIBLE: the guide stops taking up layout space.
                binding.llGuide.setVisibility(View.GONE);
            }
            break;
            case 16: {
                TextSizeDialog textSizeDialog = (TextSizeDialog) target;
                int textSizeDefault = TextSizeDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(textSizeDialog, "this$0");
                textSizeDialog.dismiss();
            }
            break;
            case 17: {
                DeviceInfoActivity deviceInfoActivity = (DeviceInfoActivity) target;
                int deviceInfoDefault = DeviceInfoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(deviceInfoActivity, "this$0");
                // Unlike case 12, there is no already-shown check, so with back interstitials
                // enabled every back click here shows the ad first.
                if (!BaseActivity.isInterBackActivityEnabled()) {
                    deviceInfoActivity.finish();
                    break;
                } else {
                    deviceInfoActivity.showInterstitialAd(new DeviceInfoAdCloseListener(deviceInfoActivity, 1));
                    break;
                }
            }
            case 18: {
                LanguageActivity languageActivity = (LanguageActivity) target;
                int languageDefault = LanguageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");
                // Shows the interstitial on every click; what follows once it closes is left to
                // the listener built with 1.
                languageActivity.showInterstitialAd(new LanguageAdCloseListener(languageActivity, 1));
            }
            break;
            case 19: {
                MainActivity mainActivity = (MainActivity) target;
                int mainRequestCode = MainActivity.requestCode;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.openPaymentScreen();
            }
            break;
            case 20: {
                PermissionActivity permissionActivity = (PermissionActivity) target;
                int permissionState = PermissionActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                // Shows the interstitial on every click; the follow-up is the callback built with
                // this activity and 6, while the tutorial's last page uses 8.
                permissionActivity.showInterstitialAd(new MultiActionCallback(permissionActivity, 6));
            }
            break;
            case 21: {
                ReviewActivity reviewActivity = (ReviewActivity) target;
                int reviewDefault = ReviewActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(reviewActivity, "this$0");
                reviewActivity.finish();
            }
            break;
            case 22: {
                RingToneActivity ringToneActivity = (RingToneActivity) target;
                int ringTonePosition = RingToneActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(ringToneActivity, "this$0");
                // Playback stops first. After that, the same dialog-then-queue sequence as case 11
                // runs, with task argument 1 and the ringToneLoader queue.
                ringToneActivity.stopPlayback();
                Dialog dialog2 = ringToneActivity.progressDialog;
                if (dialog2 != null && !ringToneActivity.isFinishing()) {
                    LoadingDialog loadingDialog2 = ringToneActivity.progressDialog;
                    if (loadingDialog2 != null && loadingDialog2.isShowing()) {
                        loadingDialog2.dismiss();
                    }
                    dialog2.show();
                }
                TaskQueueRunner loader2 = ringToneActivity.ringToneLoader;
                if (loader2 != null) {
                    ChargingTask task2 = new ChargingTask(ringToneActivity, 1);
                    try {
                        loader2.taskQueue.put(task2);
                    } catch (InterruptedException e) {
                        e.getMessage();
                    }
                }
            }
            break;
            // Catches every kind without its own case, so any unlisted value must come with a
            // TutorialActivity target.
            default: {
                TutorialActivity tutorialActivity = (TutorialActivity) target;
                int tutorialPosition = TutorialActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
                ViewPager2 viewPager2 = tutorialActivity.viewPager;
                if (viewPager2 != null) {
                    int currentItem = viewPager2.getCurrentItem();
                    // With three tutorials, pages 0 and 1 move to the next page with smooth
                    // scrolling, and page 2 shows the interstitial instead. A null pager makes the
                    // click do nothing.
                    if (currentItem == tutorialActivity.tutorials.size() - 1) {
                        tutorialActivity.showInterstitialAd(new MultiActionCallback(tutorialActivity, 8));
                    } else {
                        viewPager2.setCurrentItem(currentItem + 1, true);
                    }
                }
            }
            break;
        }
    }
}
