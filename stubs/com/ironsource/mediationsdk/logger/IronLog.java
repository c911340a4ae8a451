// Stand-in for the ironSource SDK's IronLog: log channels (log nothing here).
package com.ironsource.mediationsdk.logger;

public enum IronLog {
    CALLBACK;

    public void info(String message) {
    }
}
