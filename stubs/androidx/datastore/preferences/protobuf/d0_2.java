package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/**
 * Stands in for protobuf's MessageLite as the serializer copy uses it: its serialized size (a) and
 * writing it to an encoder (c).
 */
public interface d0_2 {
    int a();

    void c(p_2 encoder) throws IOException;
}
