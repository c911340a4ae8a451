// Stand-in for a Play Billing internal: its immutable list (an empty one here).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzai {
    public static List zzk() {
        return Collections.emptyList();
    }
}
