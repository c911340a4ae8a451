/*
 * Builds a g_2 subclass that sets the inherited field a and exposes the object it was built from
 * as provider. The String constructor always sets type to 3 and wraps str in i9.a_2, then in
 * t9.a_2.
 */
package app.ads.scar;

import androidx.lifecycle.g0_2;

import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.g_2;

import n9.b_2;

public final class ScarAdAdapter extends g_2 {
    public final Object provider;
    public final int type;

    // Picks the backend by type
    public ScarAdAdapter(c_2 handler, int type) {
        super(handler);
        this.type = type;
        // Type 1 pairs a fresh g0_2(6) with p9.a_2, type 2 pairs it with r9.a_2, and any other
        // value, including 3, pairs it with b_2.
        if (type != 1) {
            if (type != 2) {
                g0_2 g0 = new g0_2(6);
                provider = g0;
                this.a = new b_2(g0);
                return;
            }
            g0_2 g0 = new g0_2(6);
            provider = g0;
            this.a = new r9.a_2(g0);
            return;
        }
        g0_2 g0 = new g0_2(6);
        provider = g0;
        this.a = new p9.a_2(g0);
    }

    public ScarAdAdapter(c_2 handler, String str) {
        super(handler);
        this.type = 3;
        this.provider = new t9.a_2(new i9.a_2(str));
        this.a = new v9.a_2((t9.a_2) provider);
    }
}
