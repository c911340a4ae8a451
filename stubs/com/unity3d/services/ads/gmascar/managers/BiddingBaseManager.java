// Stand-in for a Unity Ads SDK internal: the SCAR bidding manager (does nothing here).
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void a(BiddingBaseManager manager, String token) {
    }
}
