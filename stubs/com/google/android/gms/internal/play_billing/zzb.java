// Stand-in for a Play Billing internal: its logger (logs nothing here).
package com.google.android.gms.internal.play_billing;

public final class zzb {
    public static void zzk(String tag, String message) {
    }
}
