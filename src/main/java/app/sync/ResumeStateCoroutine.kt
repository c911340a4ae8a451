package app.sync

internal suspend fun SyncManager.resumeState() {
    // Throws if flow is null; the awaited result is not used.
    flow!!.await()
}
