// Stands in for appcompat's private AlertController.ButtonHandler: runs a button's click listener,
// or dismisses the dialog, on the main thread.
package app.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ButtonHandler extends Handler {
    private final WeakReference<DialogInterface> dialog;

    public ButtonHandler(DialogInterface dialog) {
        super(Looper.getMainLooper());
        this.dialog = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_POSITIVE:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                break;
            case 1:
                ((DialogInterface) msg.obj).dismiss();
                break;
        }
    }
}
