package app.preferences;

/**
 * Stands in for DataStore's Preferences.Pair; the serializer copy only builds an empty array of it.
 */
public final class PreferencePair {
}
