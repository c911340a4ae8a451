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
 * k 0 receives BatteryData, and any other k receives a battery broadcast Intent, which may be
 * null.
 */
public final class BatteryReceiverAction extends Lambda implements Function1 {
    public final BatteryInfoFragment f;
    public final int k;

    public BatteryReceiverAction(BatteryInfoFragment f, int k) {
        super(1);
        this.k = k;
        this.f = f;
    }

    @Override
    public Object invoke(Object p) {
        Unit unit = Unit.INSTANCE;
        switch (k) {
            case 0: {
                Intrinsics.checkNotNullExpressionValue((BatteryData) p, "it");
                int DEFAULT_VALUE = BatteryInfoFragment.DEFAULT_VALUE;
                BatteryInfoFragment batteryInfoFragment = f;
                batteryInfoFragment.getClass();
                FragmentBatteryInfoBinding binding = (FragmentBatteryInfoBinding) batteryInfoFragment.getBinding();
                Intent intent = batteryInfoFragment.batteryIntent;
                // Temperature comes in tenths of a degree, so 315 becomes 31. No stored intent
                // gives 0, and a missing extra gives -1 / 10 = 0 with integer division.
                int intExtra = (intent != null ? intent.getIntExtra("temperature", -1) : 0) / 10;
                break;
            }
            default: {
                Intent intent2 = (Intent) p;
                FragmentBatteryInfoBinding binding2 = (FragmentBatteryInfoBinding) f.getBinding();
                // A null intent updates nothing and keeps the previously stored intent.
                if (intent2 != null) {
                    // Stored so the k 0 branch can read the temperature later.
                    f.batteryIntent = intent2;
                    int intExtra2 = intent2.getIntExtra("status", -1);
                    int intExtra3 = intent2.getIntExtra("health", -1);
                    int intExtra4 = intent2.getIntExtra("level", -1);
                    int intExtra5 = intExtra4;
                    int intExtra6 = intent2.getIntExtra("scale", -1);
                    // Percent is level / scale * 100 in float, then truncated. For example, level
                    // 7 and scale 9 give 77.7, which becomes 77.
                    int i = (int) ((float) intExtra5 / intExtra6 * 100);


                    Context context = f.getContext();
                    if (context != null) BatteryUtils.getBatteryIntent(context);
                    TextView tvBatteryPercent = (TextView) binding2.batteryLayout.percentText;
                    StringBuilder sb = new StringBuilder();
                    sb.append(i);
                    sb.append('%');
                    tvBatteryPercent.setText(sb.toString());
                    ((DonutProgress) binding2.batteryLayout.progressView).setProgress(i);

                    FragmentBatteryInfoBinding binding3 = (FragmentBatteryInfoBinding) f.getBinding();
                    int i2 = intent2.getIntExtra("temperature", -1) / 10;
                    // Above 10 percent, the ring, icon and text switch to the full-battery look.
                    // At 10 or below they go back to the low look the layout starts with.
                    if (i > 10) {
                        DonutProgress donutProgress = (DonutProgress) binding2.batteryLayout.progressView;
                        BaseActivity baseActivity = f.baseActivity;
                        Intrinsics.checkNotNull(baseActivity);
                        donutProgress.setFinishedStrokeColor(ContextCompat.getColor(baseActivity, R.color.color_36C7FC));
                        ((AppCompatImageView) binding2.batteryLayout.batteryIcon).setImageResource(R.drawable.ic_home_battery_percent_full);
                        ((TextView) binding2.batteryLayout.percentText).setTextColor(ContextCompat.getColor(f.baseActivity, R.color.color_36C7FC));
                    } else {
                        ((DonutProgress) binding2.batteryLayout.progressView).setFinishedStrokeColor(ContextCompat.getColor(f.baseActivity, R.color.color_DE4E4E));
                        ((AppCompatImageView) binding2.batteryLayout.batteryIcon).setImageResource(R.drawable.ic_home_battery_percent);
                        ((TextView) binding2.batteryLayout.percentText).setTextColor(ContextCompat.getColor(f.baseActivity, R.color.color_DE4E4E));
                    }
                }
                break;
            }
        }
        return unit;
    }
}
