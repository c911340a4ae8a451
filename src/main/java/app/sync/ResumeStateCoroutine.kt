package app.sync

internal suspend fun BackgroundTask.resumeState() {
    // Throws if deferred is null; the awaited result is not used.
    deferred!!.await()
}
