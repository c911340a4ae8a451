/*
 * Callback the interstitial manager invokes when its ad is dismissed or fails to show.
 */
package app.ads;

public interface AdClosedListener {
    void onAdClosed();
}
