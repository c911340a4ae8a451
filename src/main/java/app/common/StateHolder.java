package app.common;

import app.state.AdLoadState;

/**
 * Base of the full-screen ad managers: it holds the load state of their ad (an AdLoadState),
 * read by the managers and by their load callbacks.
 */
public abstract class StateHolder {
    public final AdLoadState state;

    public StateHolder(int flags) {
        this.state = new AdLoadState();
    }
}
