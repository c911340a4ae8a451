/*
 * Records in a weakly keyed set each object passed to shieldCrash, and isShielded reports whether
 * an object was recorded. Entries drop out once their object is otherwise unreachable. Nothing is
 * recorded unless enabled is set.
 */
package crash;

import com.facebook.p0_2;
import com.facebook.t_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import n3.s_2;

import n6.c_2;

public abstract class CrashShieldHelper {
    public static boolean enabled;
    public static final Set<Object> shieldedObjects = Collections.newSetFromMap(new WeakHashMap());

    public static final boolean isShielded(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        return shieldedObjects.contains(o);
    }

    public static final void shieldCrash(Object o, Throwable e) {
        Intrinsics.checkNotNullParameter(o, "o");
        if (enabled) {
            // Recorded before the p0_2.c() check, so the object counts as shielded even when the
            // further calls below are skipped.
            shieldedObjects.add(o);
            t_2 facebookSdk = t_2.a;
            if (p0_2.c()) {
                s_2.j(e);
                new c_2(e, n6.a_2.CrashShield).c();
            }
        }
    }
}
