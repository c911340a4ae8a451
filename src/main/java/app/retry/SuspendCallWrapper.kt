package app.retry

import tb.a0_2
import app.retry.i_2
import app.retry.k_2
import app.retry.u_2

class SuspendCallWrapper(
    private val handler: u_2<Any?>,
    private val input: Any?
) {
    suspend fun a0_2.call(): k_2<Unit> {
        val result = runCatching { handler.i(input) }
        return k_2(if (result.isFailure) i_2(result.exceptionOrNull()) else Unit)
    }
}
