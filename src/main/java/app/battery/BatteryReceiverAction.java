/*
 * Kotlin function object that BatteryInfoFragment uses as a callback, with kind choosing the
 * input. Given a battery broadcast Intent, it stores the intent on the fragment and computes the
 * charge percent from level and scale. It writes that percent to the text and donut ring, then
 * picks the full or low colors and icon by a 10 percent threshold. Given BatteryData, it only
 * reads the temperature from the intent stored earlier. Every call returns Unit.
 */
package app.battery;

import app.review.binding.FragmentBatteryInfoBinding;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;

import app.core2.BaseActivity;

import androidx.core.content.ContextCompat;

import battery.BatteryUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Kind 0 receives BatteryData, and any other kind receives a battery broadcast Intent, which may be
 * null.
 */
public final class BatteryReceiverAction extends Lambda implements Function1 {
    public final BatteryInfoFragment fragment;
    public final int kind;

    public BatteryReceiverAction(BatteryInfoFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException for a non-BatteryData argument, and a null
                // argument fails the check with "it".
                Intrinsics.checkNotNullExpressionValue((BatteryData) p, "it");
                int DEFAULT_VALUE = BatteryInfoFragment.DEFAULT_VALUE;
                BatteryInfoFragment batteryInfoFragment = fragment;
                batteryInfoFragment.getClass();
                FragmentBatteryInfoBinding binding = batteryInfoFragment.getBinding();
                Intent intent = batteryInfoFragment.batteryIntent;
                // Temperature extras are tenths of a degree, cut down by integer division: 315
                // gives 31. With no stored intent the result is 0; a missing extra gives -1 / 10 =
                // 0.
                int temperature = (intent != null ? intent.getIntExtra("temperature", -1) : 0) / 10;
                break;
            }
            default: {
                // A null argument casts without error and skips every update below.
                Intent intent = (Intent) p;
                FragmentBatteryInfoBinding binding = fragment.getBinding();
                if (intent != null) {
                    // Stored so the kind 0 branch can read the temperature later.
                    fragment.batteryIntent = intent;
                    int status = intent.getIntExtra("status", -1);
                    int health = intent.getIntExtra("health", -1);
                    int level = intent.getIntExtra("level", -1);
                    int intExtra5 = level;
                    int scale = intent.getIntExtra("scale", -1);
                    // Float division before scaling, then truncation: level 45 and scale 50 give
                    // 0.9 × 100 = 90; level 7 and scale 9 give 77.
                    int percent = (int) ((float) intExtra5 / scale * 100);


                    Context context = fragment.getContext();
                    if (context != null) BatteryUtils.getBatteryIntent(context);
                    TextView tvBatteryPercent = (TextView) binding.batteryLayout.percentText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(percent);
                    sb.append('%');
                    tvBatteryPercent.setText(sb.toString());
                    ((DonutProgress) binding.batteryLayout.progressView).setProgress(percent);

                    FragmentBatteryInfoBinding binding3 = fragment.getBinding();
                    // Same tenths-of-a-degree conversion as the kind 0 branch, here read directly
                    // from the fresh intent.
                    int temperature = intent.getIntExtra("temperature", -1) / 10;
                    // Above 10 percent, the ring, icon and text switch to the full-battery look.
                    // At 10 or below they go back to the low look the layout starts with.
                    if (percent > 10) {
                        DonutProgress donutProgress = (DonutProgress) binding.batteryLayout.progressView;
                        BaseActivity baseActivity = fragment.baseActivity;
                        // Throws NullPointerException if the fragment has no baseActivity when the
                        // percent is above 10.
                        Intrinsics.checkNotNull(baseActivity);
                        donutProgress.setFinishedStrokeColor(ContextCompat.getColor(baseActivity, R.color.color_36C7FC));
                        ((AppCompatImageView) binding.batteryLayout.batteryIcon).setImageResource(R.drawable.ic_home_battery_percent_full);
                        ((TextView) binding.batteryLayout.percentText).setTextColor(ContextCompat.getColor(fragment.baseActivity, R.color.color_36C7FC));
                    } else {
                        ((DonutProgress) binding.batteryLayout.progressView).setFinishedStrokeColor(ContextCompat.getColor(fragment.baseActivity, R.color.color_DE4E4E));
                        ((AppCompatImageView) binding.batteryLayout.batteryIcon).setImageResource(R.drawable.ic_home_battery_percent);
                        ((TextView) binding.batteryLayout.percentText).setTextColor(ContextCompat.getColor(fragment.baseActivity, R.color.color_DE4E4E));
                    }
                }
                break;
            }
        }
        // Both kinds return Unit, since Function1.invoke must return an Object.
        return unit;
    }
}
