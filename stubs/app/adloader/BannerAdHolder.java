// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a banner listener wrapper (under the name its caller uses).
package app.adloader;

import app.scar.AdLoadListener;

public class BannerAdHolder {
    public Listener listener;
    public AdLoadListener loadListener;

    public interface Listener {
        void onAdClicked();
        void onAdClosed();
        void onAdLoaded();
        void onAdOpened();
    }
}
