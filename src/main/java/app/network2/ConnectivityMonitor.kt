package app.network2

import android.content.Context
import android.net.ConnectivityManager
import androidx.work.t_2

internal class ConnectivityMonitor(
    context: Context,
    taskExecutor: TaskExecutor
) : BaseNetworkMonitor(
    context, taskExecutor
) {
    private val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkCallback = NetworkCallbackImpl(this)

    override fun readState() = connectivityManager.activeNetworkState()

    override fun register() {
        try {
            t_2.a()
            registerCallback(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            t_2.a()
        } catch (e: SecurityException) {
            t_2.a()
        }
    }

    override fun unregister() {
        try {
            t_2.a()
            unregisterCallback(connectivityManager, networkCallback)
        } catch (e: IllegalArgumentException) {
            t_2.a()
        } catch (e: SecurityException) {
            t_2.a()
        }
    }
}
