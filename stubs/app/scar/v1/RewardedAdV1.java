// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a SCAR rewarded ad of one GMA version, holding the loaded GMA ad (under the name its callers use).
package app.scar.v1;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdV1 {
    public RewardedAd ad;
}
