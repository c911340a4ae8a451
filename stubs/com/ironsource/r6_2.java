// Stand-in for an ironSource SDK internal (R8 name): a demand-only interstitial wrapper (logs nothing here).
package com.ironsource;

public class r6_2 {
    public void a(String instanceId, String message) {
    }
}
