// Stand-in for the ironSource SDK's IronSourceError: an error and its message (none occurs here).
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public String getErrorMessage() {
        return "";
    }
}
