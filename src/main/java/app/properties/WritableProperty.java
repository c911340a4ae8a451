package app.properties;

import pb.i_2;

/**
 * ObservableProperty implements this with T as Object and ignores the receiver.
 */
public interface WritableProperty<T, V> {
    void setValue(T t2, i_2 property, V v);
}
