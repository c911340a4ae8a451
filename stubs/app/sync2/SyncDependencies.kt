// Stands in for androidx privacy-sandbox's MeasurementManagerFutures.Api33Ext5JavaImpl (not served
// here): the measurement service it wraps, handing each call on to the platform's MeasurementManager.
package app.sync2

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import m0.h_2
import kotlinx.coroutines.suspendCancellableCoroutine

class SyncDependencies(val service: Service) {
    class Service(private val manager: MeasurementManager) {
        suspend fun queryStatus(): Int = suspendCancellableCoroutine { manager.getMeasurementApiStatus(Runnable::run, h_2(it)) }

        suspend fun registerUri(uri: Uri) {
            suspendCancellableCoroutine<Any> { manager.registerTrigger(uri, Runnable::run, h_2(it)) }
        }

        suspend fun registerUriWithEvent(uri: Uri, event: InputEvent?) {
            suspendCancellableCoroutine<Any> { manager.registerSource(uri, event, Runnable::run, h_2(it)) }
        }
    }
}
