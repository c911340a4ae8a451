package com.applovin.impl.mediation.debugger.ui.a;

/**
 * The answer to a BaseActivity.showAlertDialog question: called when the user taps Yes.
 */
public interface AlertCallback {
	void onConfirm();
}
