package app.sync

internal suspend fun SyncManager.deliverList() {
    // Throws if flow is null or its result is not a List.
    val list = flow!!.await() as List<*>
    listener.onListLoaded(list)
    reload()
    // Set only after the listener and reload have both returned.
    state = 3
}
