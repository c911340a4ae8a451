/*
 * Inflates the device-information layout and gathers its views. The twelve value texts are found
 * through one id table and passed in as an array, while the root, the back button and the ad
 * container come as their own arguments. getRoot returns the unattached root for the screen to
 * show.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.activity_device_info: one value text a row, the back button and the
 * native-ad container.
 */
public final class ActivityDeviceInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View ivBack;
    public final FrameLayout mNativeAdContainer;
    public final TextView mTvManufacturer;
    public final TextView mTvModel;
    public final TextView mTvAndroidVersion;
    public final TextView mTvAndroidApi;
    public final TextView mTvScreenResolution;
    public final TextView mTvScreenSize;
    public final TextView mTvRefreshRate;
    public final TextView mTvScreenDensity;
    public final TextView mTvProduct;
    public final TextView mTvSystemUptime;
    public final TextView mTvSecurity;
    public final TextView mTvRootAccess;

    /**
     * values must hold at least twelve views, in the id table's order. A shorter array throws
     * ArrayIndexOutOfBoundsException, and a reordered one puts each reading in the wrong field.
     */
    public ActivityDeviceInfoBinding(ConstraintLayout rootView, View ivBack, FrameLayout mNativeAdContainer,
                                     TextView[] values) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.mNativeAdContainer = mNativeAdContainer;
        // Index 0 is the manufacturer text and index 3 the API-level text, matching positions 0
        // and 3 of the id table in inflate.
        this.mTvManufacturer = values[0];
        this.mTvModel = values[1];
        this.mTvAndroidVersion = values[2];
        this.mTvAndroidApi = values[3];
        this.mTvScreenResolution = values[4];
        this.mTvScreenSize = values[5];
        this.mTvRefreshRate = values[6];
        this.mTvScreenDensity = values[7];
        this.mTvProduct = values[8];
        this.mTvSystemUptime = values[9];
        this.mTvSecurity = values[10];
        this.mTvRootAccess = values[11];
    }

    public static ActivityDeviceInfoBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_device_info, null, false);
        // This order is the contract with the constructor: to add a row, append its id here and
        // read the next index (12) there.
        int[] ids = {R.id.mTvManufacturer, R.id.mTvModel, R.id.mTvAndroidVersion, R.id.mTvAndroidApi,
                R.id.mTvScreenResolution, R.id.mTvScreenSize, R.id.mTvRefreshRate, R.id.mTvScreenDensity,
                R.id.mTvProduct, R.id.mTvSystemUptime, R.id.mTvSecurity, R.id.mTvRootAccess};
        TextView[] values = new TextView[ids.length];
        // An id missing from the layout leaves a null entry in the array instead of failing.
        for (int i = 0; i < ids.length; i++) {
            values[i] = root.findViewById(ids[i]);
        }
        return new ActivityDeviceInfoBinding((ConstraintLayout) root, root.findViewById(R.id.ivBack),
                root.findViewById(R.id.mNativeAdContainer), values);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
