// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a rewarded-ad listener of one GMA version (under the name its caller uses).
package app.holder;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.scar.AdLoadListener;
import app.scar.v2.RewardedAdV2;

public class RewardedAdListenerV2 {
    public Listener loadCallback;
    public FullScreenContentCallback contentCallback;
    public RewardedAdV2 adSlot;
    public AdLoadListener listener;

    public interface Listener {
        void onAdLoaded();
        void onAdFailedToLoad(int errorCode, String errorMessage);
    }
}
