/*
 * Turns a shared monitor into a channel-based producer. Each collector adds its own listener under
 * the monitor's lock. The first listener reads the current state and registers the monitor, and
 * every newly added listener is immediately sent that state. When the producer closes, the
 * listener is cancelled and removed. Removing the last listener unregisters the monitor.
 */
package app.observer

import androidx.work.Logger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.ProducerScope
import java.util.Objects

class TopicsObserverJob(private val source: TopicsSource) {
    suspend fun ProducerScope<Any?>.observe() {
        val listener = TopicsListener(source, this)
        val monitor = source.monitor

        // Register observer
        synchronized(monitor.lock) {
            // The listener is created per call, so add normally succeeds; if it returned false, no
            // state would be sent.
            if (monitor.listeners.add(listener)) {
                if (monitor.listeners.size == 1) {
                    // First observer, start monitoring
                    monitor.state = monitor.readState()
                    Logger.get()
                    Objects.toString(monitor.state)

                    monitor.register()
                }

                // This is sent while still holding the lock, so a concurrent first registration
                // cannot replace the state mid-send.
                listener.onTopicsChanged(monitor.state)
            }
        }

        // Unregister observer on close
        awaitClose {
            // The listener is cancelled before the lock is taken, then removed inside it.
            listener.cancel()

            synchronized(monitor.lock) {
                monitor.listeners.remove(listener)
                if (monitor.listeners.isEmpty()) {
                    // Last observer, stop monitoring
                    monitor.unregister()
                }
            }
        }
    }
}
