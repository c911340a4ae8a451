/*
 * Full-screen dialog that asks for the draw-over-other-apps permission, with texts from a Confirm
 * model and two buttons. OK goes to openOverlaySettings, which opens the system permission screen
 * for this app through the host fragment and then closes the dialog, while Cancel only closes it.
 * Both buttons are wired through OverlayDialogClickListener, with actions 0 and 1.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.battery.BatteryInfoFragment;
import app.battery.OverlayPermissionCallback;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Confirm;

public final class OverlayPermissionDialog extends Dialog {
  public final Confirm confirm;
  public final OverlayPermissionCallback overlayHost;
  public TextView mTvTitle;
  public TextView mEdtContent;
  public TextView mTvOK;
  public TextView mTvCancel;

  /**
   * confirm may be null, which leaves the layout's texts in place; overlayHost may be null, in
   * which case OK only dismisses.
   */
  public OverlayPermissionDialog(FragmentActivity activity, Confirm confirm, OverlayPermissionCallback overlayHost) {
    super(activity, R.style.DialogTransparentFAB);
    this.confirm = confirm;
    this.overlayHost = overlayHost;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.view_dialog_confirm);
    Window window = getWindow();
    if (window != null) {
      // MATCH_PARENT on both axes makes the dialog window cover the whole screen.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    mTvTitle = (TextView) findViewById(R.id.mTvTitle);
    mEdtContent = (TextView) findViewById(R.id.mEdtContent);
    mTvOK = (TextView) findViewById(R.id.mTvOK);
    mTvCancel = (TextView) findViewById(R.id.mTvCancel);
    Confirm confirm = this.confirm;
    if (confirm != null) {
      // A model value replaces the layout text only when non-empty, and the cancel label is never
      // taken from the model.
      if (!TextUtils.isEmpty(confirm.getTitle())) {
        TextView textView = mTvTitle;
        if (textView != null) {
          textView.setText(confirm.getTitle());
        }
      }
      if (!TextUtils.isEmpty(confirm.getMessage())) {
        TextView textView = mEdtContent;
        if (textView != null) {
          textView.setText(confirm.getMessage());
        }
      }
      if (!TextUtils.isEmpty(confirm.getConfirm())) {
        TextView textView = mTvOK;
        if (textView != null) {
          textView.setText(confirm.getConfirm());
        }
      }
    }
    TextView textView = mTvOK;
    if (textView != null) {
      textView.setOnClickListener(new OverlayDialogClickListener(this, 0));
    }
    TextView textView2 = mTvCancel;
    if (textView2 != null) {
      textView2.setOnClickListener(new OverlayDialogClickListener(this, 1));
    }
  }

  @Override
  public final void dismiss() {
    super.dismiss();
  }

  public static void openOverlaySettings(OverlayPermissionDialog dialog) {
    if (dialog.overlayHost != null) {
      BatteryInfoFragment fragment = dialog.overlayHost.fragment;
      Context context = fragment.context;
      // The URI names this app's package, e.g. package:com.example.app, so the settings screen
      // opens on this app's own toggle.
      Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + (context != null ? context.getPackageName() : null)));
      fragment.startActivity(intent);
    }
    // The dialog is dismissed whether or not a host was set, right after the settings activity is
    // started.
    dialog.dismiss();
  }

  /**
   * Static counterpart used by the listener's cancel action.
   */
  public static void dismissDialog(OverlayPermissionDialog dialog) {
    dialog.dismiss();
  }
}
