package app.config2;

/**
 * Contratto per interrogare lo stato dell'emittente di un evento.
 * Usato come parametro delle callback di {@link EventCallback}.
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
