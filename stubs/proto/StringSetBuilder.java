package proto;

/**
 * Stands in for DataStore's PreferencesProto.StringSet.Builder as the serializer copy uses it:
 * copyOnWrite (c) and the set being built (b).
 */
public final class StringSetBuilder {
    public Object b;

    public StringSetBuilder(StringSet set) {
        this.b = set;
    }

    public void c() {
    }
}
