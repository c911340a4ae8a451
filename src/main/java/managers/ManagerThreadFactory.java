/*
 * Shared no-argument function that creates a v8 named "managersThread", calls start and then a on
 * it, and returns it.
 */
package managers;

import com.ironsource.v8;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ManagerThreadFactory extends Lambda implements Function0 {
    public static final ManagerThreadFactory instance = new ManagerThreadFactory();
    public ManagerThreadFactory() {
        super(0);
    }

    @Override
    public final v8 invoke() {
        v8 v8 = new v8("managersThread");
        v8.start();
        v8.a();
        return v8;
    }
}
