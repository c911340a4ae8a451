package app.config2;

/**
 * Mutable holder of a single float value.
 */
public final class ValueHolder {
    /**
     * Public and non-final, so any holder of the reference can read or replace it.
     */
    public float value;
}
