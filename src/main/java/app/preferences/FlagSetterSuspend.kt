package app.preferences

suspend fun Preferences.flagSetterSuspend(
    block: suspend (Preferences) -> Preferences,
): Preferences {
    // The cast below throws if block returns a Preferences that is not a MutablePreferences.
    val rep = block(this)
    // Marks the returned preferences as frozen
    (rep as MutablePreferences).frozen.set(true)
    return rep
}
