package app.properties;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements WritableProperty<Object, V> {
    private V value;

    public ObservableProperty(V v) {
        this.value = v;
    }

    public abstract void afterChange(KProperty property, V v, V v2);

    /**
     * The default accepts every change.
     */
    public boolean beforeChange(KProperty property, V v, V v2) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    public V getValue(Object obj, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object obj, KProperty property, V v) {
        Intrinsics.checkNotNullParameter(property, "property");
        V v2 = this.value;
        // A false result keeps the old value and skips afterChange.
        if (!beforeChange(property, v2, v)) {
            return;
        }
        this.value = v;
        // Receives the old value, then the new one, after the field is already updated.
        afterChange(property, v2, v);
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
