package app.properties;

import jb.k_2;

import pb.i_2;

public abstract class ObservableProperty<V> implements WritableProperty<Object, V> {
    private V value;

    public ObservableProperty(V v) {
        this.value = v;
    }

    public abstract void afterChange(i_2 property, V v, V v2);

    /**
     * The default accepts every change.
     */
    public boolean beforeChange(i_2 property, V v, V v2) {
        k_2.e(property, "property");
        return true;
    }

    public V getValue(Object obj, i_2 property) {
        k_2.e(property, "property");
        return this.value;
    }

    @Override
    public void setValue(Object obj, i_2 property, V v) {
        k_2.e(property, "property");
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
