// Stand-in for an R8 outline helper of the ironSource SDK (placed in a GMA package): appends and logs.
package com.google.android.gms.internal.ads;

import com.ironsource.mediationsdk.logger.IronLog;

public final class a_2 {
    public static void A(StringBuilder builder, Object value, IronLog log) {
        builder.append(value);
        log.info(builder.toString());
    }
}
