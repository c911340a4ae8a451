// Stand-in for a Unity Ads SCAR adapter internal (R8 name): an interstitial listener wrapper with its show callbacks (under the name its caller uses).
package app.adload;

public class AdShowHolder {
    public Listener adCallback;

    public interface Listener {
        void onAdClosed();
        void onAdFailedToShow(int errorCode, String errorMessage);
        void onAdImpression();
        void onAdOpened();
    }
}
