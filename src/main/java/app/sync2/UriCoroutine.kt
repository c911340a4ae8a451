/*
 * Suspends while owner.service registers the given Uri, and returns nothing.
 */
package app.sync2

import android.net.Uri

class UriCoroutine(
    private val owner: SyncDependencies,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        owner.service.registerUri(uri)
    }
}
