package app.config2;

/**
 * Contract for querying the state of an event's emitter.
 * Passed to the callbacks of {@link EventCallback}.
 */
public interface StateQuery {

    /**
     * All queries are abstract, and implementers must answer each one.
     */
    int getCount();

    boolean isVisible();

    boolean isConnected();

    int getState();

    boolean isReady();

    boolean isEnabled();

    boolean isPending();

    boolean isActive();
}
