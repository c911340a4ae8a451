/*
 * Forwards activity pause and resume events to the Adjust SDK so that its session tracking follows
 * the app moving in and out of the foreground. Every other lifecycle callback only checks its
 * arguments for null.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// Runs for every activity that pauses, not just one screen, so Adjust is told each time
		// any activity leaves the foreground.
		Adjust.onPause();
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// The matching resume lets Adjust count the app as active again whenever any activity
		// returns to the foreground.
		Adjust.onResume();
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(outState, "outState");
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}
}
