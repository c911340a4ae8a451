package app.observer

import kotlinx.coroutines.channels.SendChannel

/**
 * Stands in for the listener that WorkManager 2.9+'s ConstraintController.track adds to its tracker:
 * each state the tracker reports goes down the flow's channel until the listener is cancelled.
 */
class TopicsListener(val source: TopicsSource, private val channel: SendChannel<Any?>) {
    @Volatile
    private var cancelled = false

    fun onTopicsChanged(state: Any?) {
        if (!cancelled) {
            channel.trySend(state)
        }
    }

    fun cancel() {
        cancelled = true
    }
}
