// Stand-in for an ironSource SDK internal (R8 name): holder of the ad-product and debug-mode enums.
package com.ironsource;

public final class f7 {
    public enum e_2 {
        RewardedVideo,
        Interstitial,
        OfferWall
    }

    public enum d_2 {
        MODE_3(3);

        private final int value;

        d_2(int value) {
            this.value = value;
        }

        public int a() {
            return value;
        }
    }
}
