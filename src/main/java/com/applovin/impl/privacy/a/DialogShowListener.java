package com.applovin.impl.privacy.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Set on the dialog of BaseActivity.showAlertDialog (kind 1) with the dialog and its screen. What
 * kind 1 did when the dialog showed is not known; the dialog shows as built.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
	public final int kind;
	public final Dialog dialog;
	public final Context context;

	public DialogShowListener(int kind, Dialog dialog, Context context) {
		this.kind = kind;
		this.dialog = dialog;
		this.context = context;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
	}
}
