package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod;

import app.main.ExitCallback;
import network.NetworkUtils;

/**
 * The exit dialog of the main screen: Exit leaves the app, Cancel closes the dialog
 * (DialogExitClickListener 0 and 1); a native ad shows between them when ads are on, its shimmer
 * hidden if none loads (ShimmerHideTask 0).
 */
public final class ExitDialog extends Dialog {
    public final ExitCallback callback;

    public ExitDialog(android.app.Activity activity, ExitCallback callback) {
        super(activity, R.style.DialogTransparentFAB);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_dialog_exit);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        findViewById(R.id.mTvOK).setOnClickListener(new DialogExitClickListener(this, 0));
        findViewById(R.id.mTvCancel).setOnClickListener(new DialogExitClickListener(this, 1));
        NativeAdsMod nativeAds = findViewById(R.id.mNativeAdsLoading);
        if (callback.activity.shouldShowNativeAd() && NetworkUtils.isNetworkAvailable(getContext())) {
            nativeAds.loadAd(getContext().getString(R.string.g_native), new ShimmerHideTask(this, 0));
        } else {
            nativeAds.setVisibility(View.GONE);
            findViewById(R.id.mShimmerFrameLayout).setVisibility(View.GONE);
        }
    }
}
