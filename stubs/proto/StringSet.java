package proto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.f0_2;

/**
 * Stands in for DataStore's PreferencesProto.StringSet with the private static adder and the builder
 * the tree's preferences-serializer copy uses; it wraps the real message.
 */
public final class StringSet {
    public PreferencesProto.StringSet message;

    public StringSet(PreferencesProto.StringSet message) {
        this.message = message;
    }

    public static StringSetBuilder newBuilder() {
        return new StringSetBuilder(new StringSet(PreferencesProto.StringSet.getDefaultInstance()));
    }

    public static void addAllStrings(StringSet set, Iterable strings) {
        set.message = set.message.toBuilder().addAllStrings((Iterable<String>) strings).build();
    }

    public f0_2 getStringsList() {
        return new f0_2(message.getStringsList());
    }
}
