/*
 * Returns a new MutablePreferences over a mutable copy of this map, after the suspending block has
 * edited it.
 */
package app.preferences

import java.util.Collections

suspend fun Preferences.mutablePreferencesSuspend(
    block: suspend (MutablePreferences) -> Unit,
): MutablePreferences {
    // The receiver must be a MutablePreferences, or this cast throws ClassCastException.
    val map = Collections.unmodifiableMap((this as MutablePreferences).preferencesMap).toMutableMap()

    return MutablePreferences(map, false).also {
        block(it)
    }
}
