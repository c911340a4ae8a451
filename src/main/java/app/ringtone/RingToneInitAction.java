/*
 * Zero-argument function for RingToneActivity whose result depends on kind: kind 0 creates a
 * LinearLayoutManager for the activity, and any other kind calls finishWithResult and returns
 * Unit.
 */
package app.ringtone;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RingToneInitAction extends Lambda implements Function0 {
	public final RingToneActivity activity;
	public final int kind;

	public RingToneInitAction(RingToneActivity activity,int kind) {
		// Arity 0 matches the Function0 interface this lambda implements.
		super(0);
		this.kind = kind;
		this.activity = activity;
	}
	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return new LinearLayoutManager(activity);
			default:
				int defaultPosition = RingToneActivity.DEFAULT_POSITION;
				RingToneActivity this$0 = activity;
				this$0.finishWithResult();
				return Unit.INSTANCE;
		}
	}
}
