package app.spec

import app.observer.TopicsSource

/**
 * Stands in for WorkManager 2.9+'s WorkConstraintsTracker: the constraint controllers it combines.
 */
class SpecSource(private val topics: List<TopicsSource>) {
    fun getTopics(): List<TopicsSource> = topics
}
