/*
 * Callback that hands over a VideoAdView together with its Android View.
 */
package ads.listeners;

import android.view.View;

public interface ViewCallback {
    void onViewReady(VideoAdView adView, View view);
}
