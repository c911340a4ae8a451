package app.spec

import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for the collector of WorkManager 2.9+'s WorkConstraintsTracker.listen: each combined
 * constraints state goes to the listener with its work spec.
 */
class SpecCollector(private val listener: SpecListener, private val spec: WorkSpec) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        listener.onConstraintsStateChanged(spec, value as SpecItem)
    }
}
