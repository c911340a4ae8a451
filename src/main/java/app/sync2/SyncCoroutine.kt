/*
 * Suspends and returns whatever owner.service.queryStatus() produces.
 */
package app.sync2

class SyncCoroutine(private val owner: SyncDependencies) {
    suspend operator fun invoke() = owner.service.queryStatus()
}
