package app.spec

import app.observer.TopicsObserverJob
import b1.a_2
import y2.q_2
import app.battery.handler.s_2
import app.battery.handler.x

class FilterAndCollect(
    private val source: SpecSource,
    private val spec: q_2,
    private val listener: SpecListener
) {
    suspend fun run() {
        // Only topics the spec accepts are kept, each wrapped as an observer job.
        val flow: wb.h_2 = source.getTopics()
            .filter { it.b(spec) }
            .map { wb.c_2(TopicsObserverJob(it)) }
            .toList()
            .toTypedArray<wb.h_2>()
            .let { x(it, 1) }
        // a flow that is already of the distinct kind is collected as it is
        val distinct = if (flow is wb.q_2 || (flow is wb.g_2 && flow.b === a_2.p && flow.c === s_2.j_3)) {
            flow
        } else {
            // Any other flow is wrapped in the distinct kind before collection.
            wb.g_2(flow)
        }
        distinct.b(SpecCollector(listener, spec))
    }
}
