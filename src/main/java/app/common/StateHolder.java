package app.common;

import app.dispatch.RewardedAdState;

/**
 * Base of the full-screen ad managers: it holds the load state of their ad (a RewardedAdState),
 * read by the managers and by their load callbacks.
 */
public abstract class StateHolder {
    public final Object state;

    public StateHolder(int flags) {
        this.state = new RewardedAdState();
    }

    /** The interstitial's load callback reads the state under this name. */
    public final Object getRewardedState() {
        return state;
    }
}
