/*
 * Runs the slow save step and the follow-up UI step for two screens through BackgroundTask's
 * doInBackground and run. Kind 0 serves ChargingAnimationDetailActivity: doInBackground stores the
 * chosen animation path in the battery data and the saved look, broadcasts the battery data inside
 * the app, then waits two seconds. For kind 0, run closes the loading dialog and shows a confirm
 * dialog when the device is plugged in, or an interstitial ad when it is not. Any other kind
 * serves RingToneActivity: doInBackground hands its battery data to a coroutine to be saved, and
 * run closes the dialog and shows an ad.
 */
package app.evvevia;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Confirm;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationDetailActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity;

import java.util.List;

import app.sync.BackgroundTask;
import app.core2.BaseActivity;
import app.battery.storage.ChargingDao;
import app.ui.ChargingConfirmDialog;
import app.ui.LoadingDialog;
import app.ringtone.BatteryDataSaver;
import app.ringtone.RingToneAdCloseListener;
import sound.ringtones.RingTones;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChargingTask extends BackgroundTask {
    /**
     * Selects the cast in both methods: the target must be a ChargingAnimationDetailActivity for
     * kind 0 and a RingToneActivity otherwise, or the cast throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity target;

    public ChargingTask(BaseActivity baseActivity, int kind) {
        super();
        this.kind = kind;
        this.target = baseActivity;
    }

    @Override
    public final void doInBackground() {
        int i = this.kind;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                ChargingAnimationDetailActivity chargingAnimationDetailActivity = (ChargingAnimationDetailActivity) baseActivity;
                chargingAnimationDetailActivity.chargingDao.getValue().getClass();
                BatteryData batteryData = ChargingDao.getBatteryData();
                // When ChargingDao has nothing stored, the value from AppStatics.defaultBatteryData() is used instead, so
                // the broadcast always carries data.
                if (batteryData == null) {
                    List list = RingTones.ringTones;
                    batteryData = com.facebook.login.AppStatics.defaultBatteryData();
                }
                BaseActivity.Companion.log();
                // The path is set on the same object that is stored and broadcast below, so both
                // carry the new path.
                batteryData.setAnimationPath(chargingAnimationDetailActivity.animationPath);
                // The path is kept, and the charging screen, which shows the look's animation, gets it
                // there, the rest of the look as it was.
                ChargingDao.insertBatteryData(batteryData);
                DataConfigChargingAnimation look = ChargingDao.getChargingAnimation();
                ChargingDao.insertChargingAnimation(new DataConfigChargingAnimation(new CategoryAnimation(chargingAnimationDetailActivity.animationPath, null, false), look.getFontType(), look.getTextColor(), look.getTextSizePercent(), look.getPositionPercent(), look.getTimeDuration(), look.getClosingMethod(), look.isChargingVibration(), look.getId()));
                // setPackage limits delivery of action_data_battery to receivers in this app's own
                // package; the data travels as the Parcelable extra battery_data_detail.
                Intent intent = new Intent();
                intent.setPackage(chargingAnimationDetailActivity.getPackageName());
                intent.setAction("action_data_battery");
                Bundle bundle = new Bundle();
                bundle.putParcelable("battery_data_detail", batteryData);
                intent.putExtras(bundle);
                chargingAnimationDetailActivity.sendBroadcast(intent);
                // The two-second pause comes after the save and the broadcast, so an interrupt
                // only ends the pause early; by then the data has already been written and sent.
                try {
                    Thread.sleep(2000L);
                    return;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    BaseActivity.Companion.log();
                    e.getMessage();
                    return;
                }
            default:
                RingToneActivity ringToneActivity = (RingToneActivity) baseActivity;
                // When the activity has no battery data, nothing is saved and returnResult is left
                // as it was, yet the pause below still happens.
                BatteryData alarmSettings = ringToneActivity.batteryData;
                if (alarmSettings != null) {
                    ringToneActivity.returnResult = true;
                    // Saving is handed to a coroutine in the activity's lifecycle scope, so it
                    // runs apart from this task and is cancelled if that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(ringToneActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatteryDataSaver(ringToneActivity, alarmSettings));
                }
                try {
                    Thread.sleep(2000L);
                    return;
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                    BaseActivity.Companion.log();
                    e2.getMessage();
                    return;
                }
        }
    }

    @Override
    public final void run() {
        int i = this.kind;
        // Starts at 1 and only the kind 0 branch can clear it, so the value passed to
        // RingToneAdCloseListener is always 1.
        int i2 = 1;
        BaseActivity baseActivity = this.target;
        switch (i) {
            case 0:
                ChargingAnimationDetailActivity chargingAnimationDetailActivity = (ChargingAnimationDetailActivity) baseActivity;
                // Nothing is shown once the activity is finishing, so no dialog or ad is opened
                // over a closing screen.
                if (!chargingAnimationDetailActivity.isFinishing()) {
                    LoadingDialog loadingDialog = chargingAnimationDetailActivity.progressDialog;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // A null receiver reads the sticky BATTERY_CHANGED intent without registering
                    // anything. A null result leaves plugged null, which counts as not plugged.
                    Intent batteryIntent = chargingAnimationDetailActivity.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    Integer plugged = null;
                    if (batteryIntent != null) {
                        plugged = Integer.valueOf(batteryIntent.getIntExtra("plugged", -1));
                    }
                    // Charging only when plugged into AC (1), USB (2) or wireless (4) power
                    if ((plugged == null || plugged.intValue() != BatteryManager.BATTERY_PLUGGED_AC)
                            && (plugged == null || plugged.intValue() != BatteryManager.BATTERY_PLUGGED_USB)
                            && (plugged == null || plugged.intValue() != BatteryManager.BATTERY_PLUGGED_WIRELESS)) {
                        i2 = 0;
                    }
                    if (i2 != 0) {
                        String string = chargingAnimationDetailActivity.getString(android.R.string.dialog_alert_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(android.R.string.dialog_alert_title)");
                        String string2 = chargingAnimationDetailActivity.getString(R.string.string_charging_setting_animation_is_active);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.strin\u2026ting_animation_is_active)");
                        String string3 = chargingAnimationDetailActivity.getString(android.R.string.ok);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(android.R.string.ok)");
                        // The dialog gets the system alert title, the animation-active message and
                        // the system OK label.
                        Confirm confirm = new Confirm(string, string2, string3);
                        try {
                            DetailActivityHolder host = new DetailActivityHolder(chargingAnimationDetailActivity);
                            Dialog dialog = new ChargingConfirmDialog(chargingAnimationDetailActivity, confirm, host);
                            // Neither the back key nor a touch outside can dismiss it, so it stays
                            // until it is closed from within the dialog.
                            dialog.setCancelable(false);
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                            return;
                        } catch (Exception e) {
                            BaseActivity.Companion.log();
                            e.getMessage();
                            return;
                        }
                    }
                    // Reached only when the device is not plugged in; AdClosedCallback with kind 2
                    // handles what follows the ad.
                    chargingAnimationDetailActivity.showInterstitialAd(new AdClosedCallback(chargingAnimationDetailActivity, 2));
                    return;
                }
                return;
            default:
                RingToneActivity ringToneActivity = (RingToneActivity) baseActivity;
                // The finishing check comes first here as well, before the dialog is touched.
                if (ringToneActivity.isFinishing()) {
                    return;
                }
                LoadingDialog loadingDialog = ringToneActivity.progressDialog;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ringToneActivity.showInterstitialAd(new RingToneAdCloseListener(ringToneActivity, i2));
                return;
        }
    }
}
