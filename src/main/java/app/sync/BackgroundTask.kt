package app.sync

import app.callback.ListResultListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Work that runs off the main thread and finishes on it, in the manner of AsyncTask. A loader
 * (language.LanguageLoader) is started with execute(params): doInBackground(params) runs on a
 * worker thread, then its list goes to the listener on the main thread (runAndDeliver, deliverList).
 * A queued task (ChargingTask) is run by a TaskQueueRunner: doInBackground() on the loader's thread,
 * then run() on the main thread. state is 1 while pending, 2 while running, 3 once finished.
 */
abstract class BackgroundTask : Runnable {
    var state = 1
    val status: Int get() = state
    var isCancelled = false
    var syncJob: Job? = null
    var deferred: Deferred<Any?>? = null

    /** Who receives the list that doInBackground(params) returns. */
    open val listener: ListResultListener get() = ListResultListener { }

    /** A queued task's work, on the loader's thread. */
    open fun doInBackground() {}

    /** A loader's work, on a worker thread: the list to deliver. */
    open fun doInBackground(vararg params: Any?): Any? = null

    /** A queued task's last step, on the main thread. */
    override fun run() {}

    /** After the list was delivered. */
    open fun reload() {}

    suspend fun runSync(dispatcher: CoroutineDispatcher, args: Array<Any?>) {
        state = 2
        coroutineScope { deferred = async(dispatcher) { doInBackground(*args) } }
    }

    fun execute(vararg params: Any?) {
        state = 2
        MainScope().launch { runAndDeliver(this@BackgroundTask, Dispatchers.IO, arrayOf(*params)) }
    }

    fun cancel() {
        isCancelled = true
        syncJob?.cancel()
        deferred?.cancel()
    }
}
