package com.applovin.impl.mediation.debugger;

import android.content.DialogInterface;

import com.applovin.impl.mediation.debugger.ui.a.AlertCallback;

/**
 * The Yes button of BaseActivity.showAlertDialog (kind 4): it hands the answer to the callback.
 */
public final class AlertClickListener implements DialogInterface.OnClickListener {
	public final AlertCallback callback;
	public final int kind;

	public AlertClickListener(AlertCallback callback, int kind) {
		this.callback = callback;
		this.kind = kind;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		callback.onConfirm();
	}
}
