package network

import android.content.Context
import android.net.ConnectivityManager
import prefs.PrefsHelper

object NetworkUtils {
    /** True while the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * True while a bought subscription runs: the payment screen stores its end time, in
     * milliseconds, under TIME_BILLING_PURCHASED in the app's settings file.
     */
    @JvmStatic
    fun isPremiumUser(context: Context): Boolean =
        PrefsHelper.open(context).getLong("TIME_BILLING_PURCHASED", 0L) > System.currentTimeMillis()
}
