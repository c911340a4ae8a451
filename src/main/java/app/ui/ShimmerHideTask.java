/*
 * Hides the shimmer placeholder of a native-ad slot when the ad fails to load, and leaves it alone
 * on success. The action code fixed at construction says what the target is: 0 an ExitDialog, 2 a
 * view, 1 and 3 to 10 specific activities, and any other value a RingToneActivity. Each branch
 * casts the target, looks up the view with id mShimmerFrameLayout, calls onNativeAdFailed on
 * either the BaseActivity or the BaseFragment companion, and sets the view to GONE.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alarm.BatteryAlarmActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationDetailActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingSettingActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.success.ChargingSuccessActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.deviceinfo.DeviceInfoActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission.PermissionActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview.PreviewActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.review.ReviewActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity;

import app.nativeads.NativeAdCallback;
import app.core2.BaseActivity;
import app.core2.BaseFragment;

public final class ShimmerHideTask implements NativeAdCallback {
  public final int action;
  /**
   * Typed as KeyEvent.Callback because dialogs, views and activities all implement it, so one
   * field can hold any of the targets.
   */
  public final KeyEvent.Callback target;

  /**
   * The target must match the type its action expects, or the cast in onAdFailed throws
   * ClassCastException; for example, action 4 needs a ChargingSettingActivity.
   */
  public ShimmerHideTask(KeyEvent.Callback target, int action) {
    this.action = action;
    this.target = target;
  }

  /** For a native-ad slot inside a list item: action 2, the view that holds the shimmer. */
  public ShimmerHideTask(View target) {
    this(target, 2);
  }

  @Override
  public final void onAdLoaded() {
  }

  @Override
  public final void onAdFailed() {
    switch (action) {
      // There is no finishing check for the dialog case, and the lookup goes through the dialog's
      // own content view.
      case 0: {
        View view = ((ExitDialog) target).findViewById(R.id.mShimmerFrameLayout);
        BaseActivity.Companion.onNativeAdFailed();
        // GONE, so the placeholder also gives up its layout space.
        view.setVisibility(View.GONE);
        break;
      }
      case 1: {
        BatteryAlarmActivity activity = (BatteryAlarmActivity) target;
        // Skipped while the activity is finishing, so a late failure callback does not touch a
        // screen being torn down.
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseFragment.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      case 2: {
        // findViewById on a view searches that view and its descendants, so each list item finds
        // its own shimmer.
        View view = ((View) target).findViewById(R.id.mShimmerFrameLayout);
        BaseActivity.Companion.onNativeAdFailed();
        view.setVisibility(View.GONE);
        break;
      }
      case 3: {
        ChargingAnimationDetailActivity activity = (ChargingAnimationDetailActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseFragment.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      case 4: {
        ChargingSettingActivity activity = (ChargingSettingActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseFragment.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      case 5: {
        PreviewChargingAnimationActivity activity = (PreviewChargingAnimationActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseFragment.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      case 6: {
        ChargingSuccessActivity activity = (ChargingSuccessActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseFragment.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      case 7: {
        DeviceInfoActivity activity = (DeviceInfoActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseFragment.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      case 8: {
        PermissionActivity activity = (PermissionActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          // This branch and 10, like 0 and 2, report to the BaseActivity companion; the other
          // activity cases report to BaseFragment's.
          BaseActivity.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      case 9: {
        PreviewActivity activity = (PreviewActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseFragment.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      case 10: {
        ReviewActivity activity = (ReviewActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseActivity.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
      // Every action above 10, and any negative one, is treated as a RingToneActivity target.
      default: {
        RingToneActivity activity = (RingToneActivity) target;
        if (!activity.isFinishing()) {
          View view = activity.findViewById(R.id.mShimmerFrameLayout);
          BaseFragment.Companion.onNativeAdFailed();
          view.setVisibility(View.GONE);
        }
        break;
      }
    }
  }
}
