package com.google.android.material.chip;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.permission.PermissionActivity;

/**
 * An app switch listener that R8 placed under this package. Kind 1 is the overlay-permission switch:
 * the permission can only be changed in the system setting, so a flip the real state does not
 * match opens that setting for this app (the screen sets the switch back to the real state when
 * it resumes).
 */
public final class OverlaySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public OverlaySwitchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PermissionActivity activity = (PermissionActivity) target;
        if (isChecked != Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.getOverlayLauncher().launch(intent);
        }
    }
}
