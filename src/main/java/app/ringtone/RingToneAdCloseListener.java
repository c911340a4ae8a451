/*
 * Runs when an ad shown over RingToneActivity closes and ends that activity in one of two ways
 * chosen by kind. Kind 0 logs and defers to the activity's finishWithResult; any other kind builds
 * the result itself.
 */
package app.ringtone;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdClosedListener;
import app.core2.BaseActivity;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RingToneAdCloseListener implements AdClosedListener {
	public final RingToneActivity activity;
	/**
	 * 0 means finishWithResult; any other value returns pendingRingTone directly.
	 */
	public final int kind;

	public RingToneAdCloseListener(RingToneActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onAdClosed() {
		switch (kind) {
			case 0: {
				int defaultPosition = RingToneActivity.DEFAULT_POSITION;
				RingToneActivity this$0 = activity;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				BaseActivity.Companion.log();
				this$0.finishWithResult();
			}
			break;
			// Returns pendingRingTone under DATA_RING_TONE_SELECTED with result RESULT_OK,
			// then finishes.
			default: {
				RingToneActivity this$0 = activity;
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				// Reusing the launching intent as the result intent sends its original extras back
				// along with the selection.
				Intent intent = this$0.getIntent();
				intent.putExtra("DATA_RING_TONE_SELECTED", this$0.pendingRingTone);
				this$0.setResult(Activity.RESULT_OK, intent);
				this$0.finish();
			}
		}
	}
}
