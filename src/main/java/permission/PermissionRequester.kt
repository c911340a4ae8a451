package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import defaults.PermissionDefaults

/**
 * Asks for runtime permissions for an activity. request(): with every permission held, onGranted
 * runs; when the system says a reason should be shown first and onRationale is set, onRationale
 * gets true (it shows the reason and asks again); otherwise the system asks. The activity hands
 * the answer to handleResult, which runs onGranted or onDenied.
 */
class PermissionRequester(val activity: Activity, val permissions: Array<String>) {
    var onGranted: Function0<Unit> = PermissionDefaults.DEFAULT_HANDLER
    var onDenied: Function0<Unit> = PermissionDefaults.DEFAULT_HANDLER
    var onRationale: Function1<Boolean, Any?>? = null

    fun isGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun request() {
        val rationale = onRationale
        when {
            isGranted() -> onGranted()
            rationale != null && permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                rationale(true)
            else -> ask()
        }
    }

    /** Asks the system for the permissions, with no reason shown first. */
    fun ask() {
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
    }

    fun handleResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) onGranted()
        else onDenied()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
