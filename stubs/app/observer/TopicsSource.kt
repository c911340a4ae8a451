package app.observer

import androidx.work.impl.model.WorkSpec
import app.network2.BaseNetworkMonitor

/**
 * Stands in for WorkManager 2.9+'s ConstraintController as the tree's track copy uses it: its tracker
 * (monitor) and whether a work spec has its constraint (b).
 */
abstract class TopicsSource(val monitor: BaseNetworkMonitor) {
    abstract fun b(spec: WorkSpec): Boolean
}
