/*
 * Click handler for the overlay permission dialog: action 0 opens the overlay settings screen, and
 * any other action just dismisses the dialog.
 */
package app.ui;

import android.view.View;

public final class OverlayDialogClickListener implements View.OnClickListener {
  public final int action;
  public final OverlayPermissionDialog owner;

  public OverlayDialogClickListener(OverlayPermissionDialog owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public final void onClick(View it) {
    switch (action) {
      case 0:
        OverlayPermissionDialog.openOverlaySettings(owner);
        break;
      default:
        OverlayPermissionDialog.dismissDialog(owner);
        break;
    }
  }
}
