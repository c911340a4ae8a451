package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.fragment_battery_info, the Home tab: the battery ring (batteryLayout), the
 * weekly screen-time chart (usageSection), the charge panel (infoPanel) and the four buttons.
 */
public final class FragmentBatteryInfoBinding implements ViewBinding {
    public final View rootView;
    public final BatteryLayout batteryLayout;
    public final UsageSection usageSection;
    public final InfoPanel infoPanel;
    public final View batteryInfoButton;
    public final View chargingAnimationButton;
    public final View deviceInfoButton;
    public final View usageAccessButton;

    /** The live level: percent text, ring (a DonutProgress) and battery icon. */
    public static final class BatteryLayout {
        public final View percentText;
        public final View progressView;
        public final View batteryIcon;

        public BatteryLayout(View root) {
            percentText = root.findViewById(R.id.mTvBatteryPercent);
            progressView = root.findViewById(R.id.mDonutProgress);
            batteryIcon = root.findViewById(R.id.ivBatteryPercent);
        }
    }

    /** The week's screen time: its total, the part shown once the chart is filled, the chart. */
    public static final class UsageSection {
        public final TextView totalTimeText;
        public final View contentView;
        public final View barChart;

        public UsageSection(View root) {
            totalTimeText = root.findViewById(R.id.mTvTotalUsage);
            contentView = root.findViewById(R.id.mViewUsageContent);
            barChart = root.findViewById(R.id.mBarChart);
        }
    }

    /** The panel shown while the phone is not charging. */
    public static final class InfoPanel {
        public final View chargeInfo;

        public InfoPanel(View root) {
            chargeInfo = root.findViewById(R.id.mViewChargeInfo);
        }
    }

    public FragmentBatteryInfoBinding(View rootView) {
        this.rootView = rootView;
        this.batteryLayout = new BatteryLayout(rootView);
        this.usageSection = new UsageSection(rootView);
        this.infoPanel = new InfoPanel(rootView);
        this.batteryInfoButton = rootView.findViewById(R.id.mBtnBatteryInfo);
        this.chargingAnimationButton = rootView.findViewById(R.id.mBtnChargingAnimation);
        this.deviceInfoButton = rootView.findViewById(R.id.mBtnDeviceInfo);
        this.usageAccessButton = rootView.findViewById(R.id.mBtnUsageAccess);
    }

    public static FragmentBatteryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new FragmentBatteryInfoBinding(inflater.inflate(R.layout.fragment_battery_info, parent, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
