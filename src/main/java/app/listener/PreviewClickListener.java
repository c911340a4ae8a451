package app.listener;

import android.view.View;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.preview.PreviewActivity;

/**
 * The preview's two buttons, by kind: 0 back, any other Turn off. Both leave the preview; Turn off
 * first stops its sound, vibration and flash (onDestroy stops them too).
 */
public final class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final int kind;

    public PreviewClickListener(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                activity.stopAlarm();
                activity.finish();
                break;
        }
    }
}
