package monitor

import com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm.BatteryAlarmService

/**
 * The alarm service's screen watcher: ScreenStateReceiver reports each screen-off and screen-on
 * here (as BatteryAlarmService.screenMonitor). Nothing in the app acts on the screen state, so the
 * report ends here.
 */
class ScreenMonitor(val service: BatteryAlarmService) {

    fun onScreenStateChanged() {
    }
}
