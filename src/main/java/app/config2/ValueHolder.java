package app.config2;

/**
 * Contenitore mutabile per un singolo valore float.
 */
public final class ValueHolder {
    /**
     * Public and non-final, so any holder of the reference can read or replace it.
     */
    public float value;
}
