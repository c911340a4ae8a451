package ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.main.MainActivity

/** A battery-broadcast receiver for the main screen that hands each broadcast to its callback. */
class BatteryReceiver(val activity: MainActivity, private val callback: Function1<Intent, Unit>) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) callback(intent)
    }
}
