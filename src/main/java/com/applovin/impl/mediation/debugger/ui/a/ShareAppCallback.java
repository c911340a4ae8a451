package com.applovin.impl.mediation.debugger.ui.a;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The Yes of a BaseActivity.showAlertDialog question, by kind (app behaviour that R8 placed under
 * this package). Kind 2, "tell a friend" on the Setting tab: shares the app's store page through a
 * chooser.
 */
public final class ShareAppCallback implements AlertCallback {
    public final Object target;
    public final int kind;

    public ShareAppCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfirm() {
        Fragment fragment = (Fragment) target;
        String packageName = fragment.requireContext().getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + packageName);
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.string_setting_tell_with_friend)));
    }
}
