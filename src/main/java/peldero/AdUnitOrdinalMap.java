/*
 * Maps each IronSource.AD_UNIT ordinal to a fixed case number for switch statements, independent
 * of the enum's declaration order.
 */
package peldero;

import com.ironsource.mediationsdk.IronSource;

// Lookup table for switches over IronSource.AD_UNIT
public abstract class AdUnitOrdinalMap {
    /**
     * Sized to the runtime count of AD_UNIT constants. Unlisted constants keep 0, and BANNER's
     * slot holds 3 whatever its ordinal is.
     */
    public static final int[] $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT = new int[IronSource.AD_UNIT.values().length];

    static {
        // Each NoSuchFieldError catch lets the class load when a constant is missing at runtime,
        // leaving that case unmatched.
        try {
            $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT[IronSource.AD_UNIT.REWARDED_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT[IronSource.AD_UNIT.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT[IronSource.AD_UNIT.BANNER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$mediationsdk$IronSource$AD_UNIT[IronSource.AD_UNIT.NATIVE_AD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
