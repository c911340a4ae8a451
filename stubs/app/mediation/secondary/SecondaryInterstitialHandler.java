// Stand-in for a Unity Ads SCAR adapter internal (R8 name): an interstitial-ad listener of one GMA version (under the name its caller uses).
package app.mediation.secondary;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.scar.AdLoadListener;
import app.scar.v2.InterstitialAdV2;

public class SecondaryInterstitialHandler {
    public Listener adListener;
    public FullScreenContentCallback fullScreenContentCallback;
    public InterstitialAdV2 adHolder;
    public AdLoadListener loadListener;

    public interface Listener {
        void onAdLoaded();
        void onAdFailedToLoad(int errorCode, String errorMessage);
    }
}
