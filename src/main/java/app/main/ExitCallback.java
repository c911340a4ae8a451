package app.main;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity;

/**
 * What the exit dialog (app.ui.ExitDialog) answers to: the main screen that opened it and holds
 * it in exitDialog.
 */
public class ExitCallback {
    public final MainActivity activity;

    public ExitCallback(MainActivity activity) {
        this.activity = activity;
    }
}
