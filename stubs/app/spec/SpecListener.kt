package app.spec

import androidx.work.impl.model.WorkSpec

/**
 * Stands in for WorkManager 2.9+'s OnConstraintsStateChangedListener.
 */
fun interface SpecListener {
    fun onConstraintsStateChanged(spec: WorkSpec, state: SpecItem)
}
