package app.preferences;

/**
 * Stands in for DataStore's Preferences as the tree's preferences copies (RemoteHelper's serializer,
 * FlagSetterSuspend, MutablePreferencesSuspend) see it; their MutablePreferences is its one kind.
 */
public abstract class Preferences {
}
