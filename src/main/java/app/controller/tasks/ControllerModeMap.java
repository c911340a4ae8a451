/*
 * Array indexed by d$c ordinal, sized to the number of constants at run time, that gives the three
 * named strategies the values 1, 2 and 3.
 */
package app.controller.tasks;

import com.ironsource.sdk.controller.d$c;

// Case numbers for switches over the controller source strategy constants.
public abstract class ControllerModeMap {

    /**
     * Unassigned entries stay 0, so a constant not set below falls to a switch's default branch.
     */
    public static final int[] $SwitchMap$com$ironsource$sdk$controller$d$c = new int[d$c.values().length];

    static {
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at run time
        // leaves only its own entry at 0 rather than failing class initialisation.
        try {
            $SwitchMap$com$ironsource$sdk$controller$d$c[d$c.FETCH_FROM_SERVER_NO_FALLBACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$sdk$controller$d$c[d$c.FETCH_FROM_SERVER_WITH_LOCAL_FALLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ironsource$sdk$controller$d$c[d$c.FETCH_FOR_NEXT_SESSION_LOAD_FROM_LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
