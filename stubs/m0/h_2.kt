// Stands in for androidx.core's ContinuationOutcomeReceiver (core 1.9, newer than the core here):
// the platform OutcomeReceiver that resumes a coroutine with the result or the error.
package m0

import android.os.OutcomeReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class h_2<R, E : Throwable>(private val continuation: Continuation<R>) : OutcomeReceiver<R, E> {
    override fun onResult(result: R) = continuation.resume(result)

    override fun onError(error: E) = continuation.resumeWithException(error)
}
