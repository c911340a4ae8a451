/*
 * Watches network state through ConnectivityManager for the base monitor. readState returns the
 * active network's state. register and unregister attach and detach one callback object, which is
 * created together with the monitor. Both methods swallow IllegalArgumentException and
 * SecurityException, so a failed registration leaves the monitor unregistered without throwing to
 * the caller.
 */
package app.network2

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.TaskExecutor

internal class ConnectivityMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : BaseNetworkMonitor(
    context, taskExecutor
) {
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Unregistering passes this same instance, so it is created once per monitor rather than once
     * per register call.
     */
    private val networkCallback = NetworkCallbackImpl(this)

    override fun readState() = connectivityManager.activeNetworkState()

    override fun register() {
        try {
            Logger.get()
            registerCallback(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }

    override fun unregister() {
        try {
            Logger.get()
            unregisterCallback(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            Logger.get()
        } catch (e: SecurityException) {
            Logger.get()
        }
    }
}
