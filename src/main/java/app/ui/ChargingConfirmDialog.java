/*
 * Shows a full-screen confirmation dialog over the charging-animation detail screen, filling its
 * title, message and button text from a Confirm model. onConfirmClick, given the dialog, asks the
 * host's activity to show an interstitial ad and then closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.evvevia.AdClosedCallback;
import app.evvevia.DetailActivityHolder;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.Confirm;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.ChargingAnimationDetailActivity;

public final class ChargingConfirmDialog extends Dialog {
  public final Confirm confirm;
  public final DetailActivityHolder host;
  public TextView mTvTitle;
  public TextView mEdtContent;
  public TextView mTvOK;

  /**
   * Both confirm and host may be null: onCreate then keeps the layout's own texts, and
   * onConfirmClick only dismisses.
   */
  public ChargingConfirmDialog(ChargingAnimationDetailActivity activity, Confirm confirm, DetailActivityHolder host) {
    super(activity, R.style.DialogTransparentFAB);
    this.confirm = confirm;
    this.host = host;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.view_dialog_confirm_v2);
    Window window = getWindow();
    if (window != null) {
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    mTvTitle = (TextView) findViewById(R.id.mTvTitle);
    mEdtContent = (TextView) findViewById(R.id.mEdtContent);
    mTvOK = (TextView) findViewById(R.id.mTvOK);
    Confirm confirm = this.confirm;
    if (confirm != null) {
      // Each text is replaced only when the model value is non-empty, so a blank field keeps the
      // text from the layout.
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
      // Only the OK view gets a click handler here, built with this dialog and the code 9.
      textView.setOnClickListener(new com.applovin.impl.a.a.DispatchingClickListener(this, 9));
    }
  }

  @Override
  public final void dismiss() {
    super.dismiss();
  }

  /**
   * Static so that a listener can call it with the dialog. With a host, it asks the host's
   * activity to show an interstitial, passing an AdClosedCallback built from that activity and
   * code 2.
   */
  public static void onConfirmClick(ChargingConfirmDialog dialog) {
    if (dialog.host != null) {
      ChargingAnimationDetailActivity activity = dialog.host.activity;
      activity.showInterstitialAd(new AdClosedCallback(activity, 2));
    }
    // The dialog is dismissed in both cases, right after showInterstitialAd returns.
    dialog.dismiss();
  }
}
