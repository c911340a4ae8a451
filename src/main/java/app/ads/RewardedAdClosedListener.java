package app.ads;

/**
 * Interface to listen for the end of a rewarded ad flow.
 * Interface để lắng nghe khi luồng quảng cáo thưởng kết thúc.
 */
public interface RewardedAdClosedListener {
    /**
     * Called when the rewarded ad flow finishes.
     * Được gọi khi luồng quảng cáo thưởng kết thúc.
     */
    void onAdClosed();
}
