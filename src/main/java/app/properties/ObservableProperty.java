/*
 * Stores one value and lets subclasses veto or react to each write. setValue asks beforeChange
 * first, then stores the new value and calls afterChange with the old and new values.
 */
package app.properties;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements WritableProperty<Object, V> {
    private V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    public abstract void afterChange(KProperty property, V oldValue, V newValue);

    public boolean beforeChange(KProperty property, V oldValue, V newValue) {
        // A null property throws from Intrinsics before anything else runs.
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    public V getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // A false from beforeChange leaves the value untouched and skips afterChange; the default
        // here always returns true.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        afterChange(property, oldValue, value);
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
