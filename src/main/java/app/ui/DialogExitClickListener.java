/*
 * Handles the exit dialog's buttons: action 0 closes the dialog and ends the process, and any
 * other action cancels the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.main.ExitCallback;

public final class DialogExitClickListener implements View.OnClickListener {
  public final int action;
  public final ExitDialog owner;

  public DialogExitClickListener(ExitDialog owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
    switch (action) {
      case 0: {
        ExitCallback callback = owner.callback;
        Dialog exitDialog = callback.activity.exitDialog;
        if (exitDialog != null && exitDialog.isShowing()) {
          exitDialog.dismiss();
        }
        // System.exit does not return, so the throw after it is reached only if it somehow does.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
      }
      default: {
        Dialog exitDialog = owner.callback.activity.exitDialog;
        if (exitDialog != null) {
          // Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
          exitDialog.cancel();
        }
        return;
      }
    }
  }
}
