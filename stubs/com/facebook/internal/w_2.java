// Stand-in for a Facebook SDK internal (R8 name): the app settings manager (no settings are fetched here).
package com.facebook.internal;

public final class w_2 {
    public static u_2 k(String applicationId, boolean forceRequery) {
        return null;
    }
}
