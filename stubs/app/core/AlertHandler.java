// Stands in for the button click listener inside appcompat's AlertController: sends the clicked
// button's message, then dismisses the dialog.
package app.core;

import android.os.Message;
import android.view.View;

public final class AlertHandler implements View.OnClickListener {
    private final AlertController controller;

    public AlertHandler(AlertController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        Message message = null;
        if (view == controller.positiveButton && controller.positiveMessage != null) {
            message = Message.obtain(controller.positiveMessage);
        } else if (view == controller.negativeButton && controller.negativeMessage != null) {
            message = Message.obtain(controller.negativeMessage);
        } else if (view == controller.neutralButton && controller.neutralMessage != null) {
            message = Message.obtain(controller.neutralMessage);
        }
        if (message != null) {
            message.sendToTarget();
        }
        controller.buttonHandler.obtainMessage(1, controller.dialog).sendToTarget();
    }
}
