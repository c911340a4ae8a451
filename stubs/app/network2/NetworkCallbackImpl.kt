package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Stands in for the network callback of WorkManager 2.9+'s NetworkStateTracker24: on a change of the
 * default network it reads the state again and hands it to the tracker's listeners.
 */
class NetworkCallbackImpl(private val monitor: BaseNetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        update()
    }

    override fun onLost(network: Network) {
        update()
    }

    private fun update() {
        val listeners = synchronized(monitor.lock) {
            monitor.state = monitor.readState()
            monitor.listeners.toList()
        }
        monitor.taskExecutor.mainThreadExecutor.execute {
            listeners.forEach { it.onTopicsChanged(monitor.state) }
        }
    }
}
