package androidx.datastore.preferences.protobuf;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stands in for protobuf's Internal.ProtobufList of strings: a copy of a StringSet's strings.
 */
public final class f0_2 extends ArrayList<String> {
    public f0_2(Collection<String> strings) {
        super(strings);
    }
}
