package app.core2;

import androidx.activity.s_2;

import app.core.CoreActivity;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends s_2 {
	public final Function0 onBack;
	public final CoreActivity activity;

	public BackPressCallback(CoreActivity activity,Function0 onBack) {
		super(true);
		this.onBack = onBack;
		this.activity = activity;
	}

	@Override
	public final void a() {
		Function0 onBack = this.onBack;
		if (onBack != null) {
			onBack.invoke();
		} else {
			activity.finish();
		}
	}
}
