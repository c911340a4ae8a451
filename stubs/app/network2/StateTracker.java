package app.network2;

/**
 * Stands in for WorkManager's ConstraintTracker as the tracker receiver merged into
 * app/core/ActionReceiver (kind 1) sees it: only as the type of its target.
 */
public abstract class StateTracker {
}
