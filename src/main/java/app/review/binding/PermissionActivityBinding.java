/*
 * Inflates the permission screen's layout and holds its root, its native-ad container, two text
 * views and the permission switch, each found once by id.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.activity_permission.
 */
public final class PermissionActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout mNativeAdContainer;
    public final TextView mTvGo;
    /**
     * Typed as SwitchCompat, so the layout's view with this id must be one, or building the
     * binding fails with ClassCastException.
     */
    public final SwitchCompat mSwitchPermission;
    public final TextView mTvActive;

    public PermissionActivityBinding(ConstraintLayout rootView, FrameLayout mNativeAdContainer, TextView mTvGo,
                                     SwitchCompat mSwitchPermission, TextView mTvActive) {
        this.rootView = rootView;
        this.mNativeAdContainer = mNativeAdContainer;
        this.mTvGo = mTvGo;
        this.mSwitchPermission = mSwitchPermission;
        this.mTvActive = mTvActive;
    }

    public static PermissionActivityBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent and must be a ConstraintLayout, as the cast on the
        // next line requires.
        View root = inflater.inflate(R.layout.activity_permission, null, false);
        // Missing ids are not checked here, unlike in PreviewActivityBinding.bind, so an absent
        // view just leaves a null field.
        return new PermissionActivityBinding((ConstraintLayout) root,
                root.findViewById(R.id.mNativeAdContainer),
                root.findViewById(R.id.mTvGo),
                root.findViewById(R.id.mSwitchPermission),
                root.findViewById(R.id.mTvActive));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
