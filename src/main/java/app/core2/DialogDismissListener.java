package app.core2;

import android.content.DialogInterface;

import com.facebook.login.n_2;

/**
 * On dismiss this only reads BaseActivity.Companion; the dialog itself is left untouched.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
	@Override
	public final void onDismiss(DialogInterface dialog) {
		n_2 companion = BaseActivity.Companion;
	}
}
