package app.work;

/**
 * Stands in for WorkManager 2.9+'s Clock, which the tree's SystemJobInfoConverter copy keeps and
 * WorkManager 2.7.1 does not have; the copy calls none of its members.
 */
public interface JobInfoSource {
}
