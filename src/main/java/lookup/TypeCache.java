package lookup;

import app.dispatch.g0_2;
import app.dispatch.o_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import t.f_2;

public final class TypeCache {
    /**
     * One shared g0_2 whose types are all Object.class, with a single o_2 entry holding an empty
     * list.
     */
    public static final g0_2 EMPTY_DEFAULTS = new g0_2(Object.class, Object.class, Object.class, Collections.singletonList(new o_2(Object.class, Object.class, Object.class, Collections.emptyList(), new f6.d_2(), null)), null);

    public final f_2 cache = new f_2();

    /**
     * Atomic, so concurrent readers and writers swap the current value without locking.
     */
    public final AtomicReference currentRef = new AtomicReference<>();
}
