package app.common;

import app.dispatch.RewardedAdState;

/**
 * Base of the full-screen ad managers: it holds the load state of their ad (a RewardedAdState),
 * read by the managers and by their load callbacks.
 */
public abstract class StateHolder {
    public final RewardedAdState state;

    public StateHolder(int flags) {
        this.state = new RewardedAdState();
    }
}
