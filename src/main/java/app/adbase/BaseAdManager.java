package app.adbase;

import app.common.StateHolder;

/** The rewarded ad manager's name for the ad managers' base (StateHolder). */
public abstract class BaseAdManager extends StateHolder {
    public BaseAdManager(int flags) {
        super(flags);
    }
}
