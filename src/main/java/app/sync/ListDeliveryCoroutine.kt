package app.sync

internal suspend fun BackgroundTask.deliverList() {
    // Throws if deferred is null or its result is not a List.
    val list = deferred!!.await() as List<*>
    listener.onResult(list)
    reload()
    // Set only after the listener and reload have both returned.
    state = 3
}
