// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a SCAR rewarded ad of the versioned adapter and its listener (under the name its caller uses).
package app.scar.v3;

public class RewardedAdV3 extends ScarAdV3 {
    public Listener listener;

    public interface Listener {
        void onUserEarnedReward();
    }
}
