package app.network2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.impl.constraints.NetworkState

/*
 * Stands in for WorkManager 2.9+'s network helpers (activeNetworkState and the default-network
 * callback registration), which WorkManager 2.7.1 keeps inside its NetworkStateTracker.
 */

fun ConnectivityManager.activeNetworkState(): NetworkState {
    @Suppress("DEPRECATION")
    val info = activeNetworkInfo
    // A SecurityException from this call propagates here, whereas WorkManager catches it and
    // counts the network as not validated.
    val capabilities = getNetworkCapabilities(activeNetwork)
    @Suppress("DEPRECATION")
    return NetworkState(
        info != null && info.isConnected,
        capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
        isActiveNetworkMetered,
        info != null && !info.isRoaming
    )
}

fun registerCallback(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
    connectivityManager.registerDefaultNetworkCallback(callback)
}

fun unregisterCallback(connectivityManager: ConnectivityManager, callback: ConnectivityManager.NetworkCallback) {
    connectivityManager.unregisterNetworkCallback(callback)
}
