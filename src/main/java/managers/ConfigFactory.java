/*
 * Shared no-argument function whose single instance builds a new lc_2 from fixed arguments on
 * every invoke call.
 */
package managers;

import com.ironsource.lc_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConfigFactory extends Lambda implements Function0 {
    public static final ConfigFactory instance = new ConfigFactory();
    public ConfigFactory() {
        super(0);
    }
    @Override
    public final lc_2 invoke() {
        return new lc_2(0,null,null, 7, null);
    }
}
