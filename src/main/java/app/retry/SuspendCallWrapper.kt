/*
 * Sends one value to a channel and reports the outcome as a ChannelResult: success when delivered,
 * or closed carrying the thrown exception.
 */
package app.retry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

class SuspendCallWrapper(
    private val handler: SendChannel<Any?>,
    private val input: Any?
) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend fun CoroutineScope.call(): ChannelResult<Unit> {
        // runCatching also catches CancellationException, so cancellation becomes a closed result
        // instead of propagating.
        val result = runCatching { handler.send(input) }
        return if (result.isFailure) ChannelResult.closed(result.exceptionOrNull()) else ChannelResult.success(Unit)
    }
}
