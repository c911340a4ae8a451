package app.network2

import android.content.Context
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.observer.TopicsListener

/**
 * Stands in for WorkManager 2.9+'s ConstraintTracker in the form the tree's tracker copies use (its
 * lock, listeners and current state, and read/start/stop under the names register and unregister);
 * WorkManager 2.7.1's tracker has another form.
 */
abstract class BaseNetworkMonitor(context: Context, val taskExecutor: TaskExecutor) {
    val appContext: Context = context.applicationContext
    val lock = Any()
    val listeners = LinkedHashSet<TopicsListener>()
    var state: Any? = null

    abstract fun readState(): Any?

    abstract fun register()

    abstract fun unregister()
}
