/*
 * Write side of a delegated property, implemented by ObservableProperty.
 */
package app.properties;

import kotlin.reflect.KProperty;

public interface WritableProperty<T, V> {
    void setValue(T thisRef, KProperty property, V value);
}
