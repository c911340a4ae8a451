/*
 * Handles clicks on settings rows, with one listener per row and index choosing the action. Index
 * 0 shows an interstitial ad with a follow-up callback, 1 opens the review screen, 2 shows a share
 * dialog, and 3 composes a feedback email. Any other index opens a privacy web page. Every branch
 * first checks that the host fragment is not null.
 */
package ui.review;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.evvevia.MultiActionCallback;
import app.core.TextFormatter;
import app.core2.BaseActivity;
import app.core2.BaseFragment;

import com.applovin.impl.mediation.debugger.ui.a.ShareAppCallback;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.review.ReviewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; negative values and values above 3 reach the default branch.
     */
    public final int index;
    public final SettingsFragment host;

    public SettingsClickListener(SettingsFragment settingsFragment, int index) {
        this.index = index;
        this.host = settingsFragment;
    }

    @Override
    public void onClick(View view) {
        int index = this.index;
        SettingsFragment settingFragment = this.host;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNull(settingFragment, "this$0");
                // The callback is built with the fragment and code 5 and handed to the ad display.
                settingFragment.showInterstitialAd(new MultiActionCallback(settingFragment, 5));
                break;
            }
            case 1: {
                Intrinsics.checkNotNull(settingFragment, "this$0");
                settingFragment.startActivity(new Intent(
                        settingFragment.getContext(),
                        ReviewActivity.class)
                );
                break;
            }
            case 2: {
                Intrinsics.checkNotNull(settingFragment, "this$0");

                String title = settingFragment.getString(R.string.string_setting_tell_with_friend);
                // The message is the share text followed by a space and a fixed character
                // sequence.
                String message = TextFormatter.concat(
                        settingFragment.getString(R.string.dialog_share_app),
                        " \uD83D\uDC99\uFE0F"
                );
                ShareAppCallback actionCallback = new ShareAppCallback(settingFragment, 2);
                BaseActivity baseActivity = settingFragment.baseActivity;
                // With no attached activity, the dialog is skipped silently.
                if (baseActivity != null) {
                    baseActivity.showAlertDialog(title, message, actionCallback);
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNull(settingFragment, "this$0");
                // SENDTO with a mailto URI limits the handlers to email apps.
                Intent intent = new Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "feedback@mail.example", null)
                );
                // The subject is the app name, a dash, the version string and a fixed suffix.
                intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        settingFragment.getString(R.string.app_name)
                                + " - "
                                + settingFragment.getString(R.string.app_version)
                                + " 28"
                );
                intent.putExtra(
                        Intent.EXTRA_TEXT,
                        settingFragment.getString(R.string.review_write_problems_suggestions));
                Context context = settingFragment.baseActivity;
                // Without an activity, the prepared email is dropped and nothing is shown.
                if (context == null) {
                    break;
                }
                try {
                    // An ActivityNotFoundException from starting the chooser is turned into a
                    // short toast instead of propagating.
                    Intent chooserIntent = Intent.createChooser(
                            intent,
                            settingFragment.getString(R.string.review_send_email)
                    );
                    context.startActivity(chooserIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                Intrinsics.checkNotNull(settingFragment, "this$0");
                // If no app can open the page, the failure goes to the base fragment's error hook
                // instead of propagating.
                try {
                    String url =  "https://company.example/privacy";
                    settingFragment.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    );
                } catch (ActivityNotFoundException ex) {
                    BaseFragment.Companion.reportError();
                    ex.getMessage();
                }
                break;
            }
        }
    }
}
