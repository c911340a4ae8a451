// Stand-in for a Unity Ads SCAR adapter internal (R8 name): an interstitial listener wrapper (under the name its caller uses).
package app.adloader;

import app.scar.AdLoadListener;

public class InterstitialAdHolder {
    public Listener listener;
    public AdLoadListener loadListener;

    public interface Listener {
        void onAdClicked();
        void onAdClosed();
        void onAdFailedToLoad(int errorCode, String errorMessage);
        void onAdLoaded();
        void onAdOpened();
    }
}
