/*
 * Streams the source items that pass b for the spec and observes each one through a
 * TopicsObserverJob inside a callbackFlow. combineTransform emits the first non-default item
 * whenever any observed flow changes. Repeats are dropped, and each remaining value goes to a
 * SpecCollector built from the listener and spec.
 */
package app.spec

import app.observer.TopicsObserverJob
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class FilterAndCollect(
    private val source: SpecSource,
    private val spec: WorkSpec,
    private val listener: SpecListener
) {
    suspend fun run() {
        val flow: Flow<SpecItem> = source.getTopics()
            .filter { it.b(spec) }
            .map { callbackFlow<Any?> { with(TopicsObserverJob(it)) { observe() } }.map { state -> state as SpecItem } }
            .toList()
            .toTypedArray<Flow<SpecItem>>()
            .let { flows -> combineTransform(*flows) { items -> FirstMatchCollector().collect(this, items) } }
        // a flow that is already of the distinct kind is collected as it is
        val distinct = if (flow is StateFlow<*>) {
            flow
        } else {
            flow.distinctUntilChanged()
        }
        // run suspends for as long as this collection lasts.
        distinct.collect(SpecCollector(listener, spec))
    }
}
