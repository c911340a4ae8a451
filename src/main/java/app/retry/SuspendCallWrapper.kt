package app.retry

import kotlinx.coroutines.CoroutineScope as a0_2
import kotlinx.coroutines.channels.ChannelResult as k_2
import kotlinx.coroutines.channels.SendChannel as u_2

class SuspendCallWrapper(
    private val handler: u_2<Any?>,
    private val input: Any?
) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend fun a0_2.call(): k_2<Unit> {
        val result = runCatching { handler.send(input) }
        return if (result.isFailure) k_2.closed(result.exceptionOrNull()) else k_2.success(Unit)
    }
}
