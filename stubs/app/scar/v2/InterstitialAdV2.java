// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a SCAR interstitial ad of one GMA version, holding the loaded GMA ad (under the name its callers use).
package app.scar.v2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdV2 {
    public InterstitialAd ad;
}
