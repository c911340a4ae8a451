package app.preferences;

/**
 * Stands in for the when-mapping Kotlin generates for DataStore's PreferencesSerializer: by the
 * ordinal of PreferencesProto.Value.ValueCase (BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET,
 * DOUBLE, VALUE_NOT_SET) the serializer's branch (1 boolean, 2 float, 3 double, 4 integer, 5 long,
 * 6 string, 7 string set, 8 not set).
 */
public final class ValueCaseMappings {
    public static final int[] mapping = {1, 2, 4, 5, 6, 7, 3, 8};
}
