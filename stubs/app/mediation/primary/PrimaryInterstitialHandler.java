// Stand-in for a Unity Ads SCAR adapter internal (R8 name): an interstitial-ad listener of one GMA version (under the name its caller uses).
package app.mediation.primary;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.scar.AdLoadListener;
import app.scar.v1.InterstitialAdV1;

public class PrimaryInterstitialHandler {
    public Listener adListener;
    public FullScreenContentCallback fullScreenContentCallback;
    public InterstitialAdV1 adHolder;
    public AdLoadListener loadListener;

    public interface Listener {
        void onAdLoaded();
        void onAdFailedToLoad(int errorCode, String errorMessage);
    }
}
