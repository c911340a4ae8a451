// Stand-in for Adjust's AdjustAdRevenue: an ad revenue from a given source (the amount is not kept).
package com.adjust.sdk;

public class AdjustAdRevenue {
    public final String source;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setRevenue(Double revenue, String currency) {
    }
}
