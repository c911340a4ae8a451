// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a rewarded listener wrapper with its show callbacks (under the name its caller uses).
package app.nativead;

public class NativeAdCallbackHolder {
    public Listener adCallback;

    public interface Listener {
        void onAdClicked();
        void onAdClosed();
        void onAdFailedToShow(int errorCode, String errorMessage);
        void onAdImpression();
        void onAdOpened();
    }
}
