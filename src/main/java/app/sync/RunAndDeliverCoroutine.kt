package app.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineDispatcher

internal suspend fun CoroutineScope.runAndDeliver(owner: BackgroundTask, dispatcher: CoroutineDispatcher, args: Array<Any?>) {
    val job = launch(Dispatchers.Main) { owner.runSync(dispatcher, args) }
    // Kept on the owner before joining, so it can be reached while this call suspends.
    owner.syncJob = job
    // Returns once runSync has ended, whether it completed or was cancelled.
    job.join()
    // Results are only delivered while the owner has not been cancelled in the meantime.
    if (!owner.isCancelled) {
        withContext(Dispatchers.Main) { owner.deliverList() }
    }
}
