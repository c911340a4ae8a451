// Stand-in for Adjust's AdjustEvent: an event token (its revenue is not kept).
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
    }
}
