/*
 * Dialog dismiss listener whose only step reads BaseActivity.Companion into a local.
 */
package app.core2;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
	@Override
	public final void onDismiss(DialogInterface dialog) {
		BaseActivity.Companion companion = BaseActivity.Companion;
	}
}
