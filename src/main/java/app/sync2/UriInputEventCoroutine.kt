/*
 * Passes the Uri and a possibly null InputEvent to owner.service.registerUriWithEvent, and
 * suspends until it returns.
 */
package app.sync2

import android.net.Uri
import android.view.InputEvent

class UriInputEventCoroutine(
    private val owner: SyncDependencies,
    private val uri: Uri,
    private val event: InputEvent?,
) {
    suspend operator fun invoke() {
        owner.service.registerUriWithEvent(uri, event)
    }
}
