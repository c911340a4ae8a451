// Stand-in for Adjust's AdjustAdRevenue: the revenue of an ad from a given source.
package com.adjust.sdk;

public class AdjustAdRevenue {
    public AdjustAdRevenue(String source) {
    }

    public void setRevenue(Double revenue, String currency) {
    }
}
