package app.result;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import app.torrarix.callback.ResultCallback;

/**
 * Registers an activity-result launcher on a screen or fragment when that is created, and hands
 * each result to the callback set before the launch.
 */
public final class ActivityResultDelegate {
	public ResultCallback callback;
	public final ActivityResultLauncher<Intent> launcher;

	public ActivityResultDelegate(ActivityResultCaller owner, ActivityResultContract<Intent, ActivityResult> contract) {
		this.launcher = owner.registerForActivityResult(contract, result -> {
			ResultCallback callback = this.callback;
			if (callback != null) {
				callback.onResult(result);
			}
		});
	}
}
