package app.review.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.util.color_dialog.AmbilWarnaSquare;

/**
 * The views of R.layout.ambilwarna_dialog, which app/colordialog/ColorPickerDialog checks and
 * builds: the hue strip (viewHue) with its pointer (cursor), the saturation/value square
 * (viewSatBri) with its pointer (target) in viewContainer, the colour swatch (overlay), its code,
 * the time and battery tabs (tvDate, tvBattery), Cancel and Apply. dialogView is the root again.
 */
public final class AmbilWarnaBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView cursor;
    public final View dialogView;
    public final View overlay;
    public final ImageView target;
    public final RelativeLayout viewContainer;
    public final ImageView viewHue;
    public final AmbilWarnaSquare viewSatBri;
    public final TextView tvApply;
    public final TextView tvBattery;
    public final TextView tvCancel;
    public final TextView tvColorCode;
    public final TextView tvDate;

    public AmbilWarnaBinding(FrameLayout rootView, ImageView cursor, View dialogView, View overlay, ImageView target,
                             RelativeLayout viewContainer, ImageView viewHue, AmbilWarnaSquare viewSatBri,
                             TextView tvApply, TextView tvBattery, TextView tvCancel, TextView tvColorCode,
                             TextView tvDate) {
        this.rootView = rootView;
        this.cursor = cursor;
        this.dialogView = dialogView;
        this.overlay = overlay;
        this.target = target;
        this.viewContainer = viewContainer;
        this.viewHue = viewHue;
        this.viewSatBri = viewSatBri;
        this.tvApply = tvApply;
        this.tvBattery = tvBattery;
        this.tvCancel = tvCancel;
        this.tvColorCode = tvColorCode;
        this.tvDate = tvDate;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
