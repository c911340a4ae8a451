/*
 * Handles back presses for a CoreActivity by running the supplied onBack action, or by finishing
 * the activity when no action was given.
 */
package app.core2;

import androidx.activity.OnBackPressedCallback;

import app.core.CoreActivity;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {
	public final Function0 onBack;
	public final CoreActivity activity;

	public BackPressCallback(CoreActivity activity,Function0 onBack) {
		// Enabled from construction, so it takes back presses as soon as it is registered.
		super(true);
		this.onBack = onBack;
		this.activity = activity;
	}

	@Override
	public final void handleOnBackPressed() {
		Function0 onBack = this.onBack;
		if (onBack != null) {
			onBack.invoke();
		} else {
			activity.finish();
		}
	}
}
