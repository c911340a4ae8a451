package managers;

import com.ironsource.lc_2;

import intrinsics.Lambda;

import functions.BackPressedAction;

/**
 * Zero-argument lambda. Each invoke builds a new lc_2, and nothing is cached.
 */
public final class ConfigFactory extends Lambda implements BackPressedAction{
    public static final ConfigFactory instance = new ConfigFactory();
    public ConfigFactory() {
        super(0);
    }
    @Override
    public final lc_2 invoke() {
        return new lc_2(0,null,null, 7, null);
    }
}
