package app.spec

/**
 * Stands in for WorkManager 2.9+'s ConstraintsState (SpecItem) and its ConstraintsMet value
 * (DefaultItem.item).
 */
open class SpecItem

object DefaultItem {
    val item = SpecItem()
}
