/*
 * A foreground service that watches battery and power broadcasts and raises a full-battery alarm
 * made of a full-screen activity, a looping ringtone, a flash worker and a vibration pattern.
 * onCreate posts the ongoing notification and enters the foreground. It then loads stored settings
 * or defaults into batteryData and registers the three BatteryStateReceiver instances and the
 * screen receiver, each built with this service. startAlarm needs batteryData and overlay
 * permission; stopAlarm stops each output it started. The MediaPlayer and Vibrator are kept in
 * fields so later calls and onDestroy can stop them.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.alarm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.work.OneTimeWorkRequest

import com.facebook.login.AppStatics
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alert.AlertActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.splash.SplashActivity
import com.minonor.batteryfullalarm.batterycharger.sound.notification.worker.FlashCallWorker


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import batteryreceiver.ScreenReceiverHolder
import batteryreceiver.ScreenStateReceiver

import database.AppDatabaseHolder

import java.util.Collections
import java.util.Locale

import androidx.work.WorkManager


import app.battery2.ForegroundHelper
import app.battery2.BatteryStateReceiver
import app.battery2.LocalBinder
import app.battery2.ServiceStartCoroutine
import app.battery2.WatchdogThread

import app.battery.storage.ChargingDao

import app.torrarix.events.ColorParser

import sound.ringtones.RingTones

import monitor.ScreenMonitor

class BatteryAlarmService : Service() {

    /**
     * Holds at most one player; playRingtone replaces it, and stopPlayback clears it only when it
     * is playing.
     */
    var mMediaPlayer: MediaPlayer? = null
    /**
     * Set only when vibration is enabled at alarm time; every cancel uses a safe call, so it may
     * stay null.
     */
    var vibrator: Vibrator? = null
    /**
     * 1 shl 16 is 65536; startForeground needs a non-zero id, and the same id goes to both
     * foreground paths in onCreate.
     */
    val foregroundNotificationId = 1 shl 16
    var screenReceiverHolder: ScreenReceiverHolder? = null
    /**
     * Null until onCreate loads it; startAlarm does nothing while it is null, and playRingtone
     * then treats the volume as 0.
     */
    var batteryData: BatteryData? = null
    /**
     * True only between a permitted startAlarm and the next stopAlarm.
     */
    var alarmActive = false
    val scope = CoroutineScope(Dispatchers.IO.plus(Job(null)))
    /**
     * onBind returns this same instance to every client.
     */
    val binder = LocalBinder()


    /**
     * One receiver class, told apart by the integer: 1 is registered for the stop and data
     * actions, 0 for battery changes, and 2 for power connect and disconnect.
     */
    val stopReceiver = BatteryStateReceiver(this, 1)
    val batteryReceiver = BatteryStateReceiver(this, 0)
    val powerReceiver = BatteryStateReceiver(this, 2)

    /** What is left of the receivers' log tag: read and dropped, it has no effect. */
    object Config {
        const val alarmManager = "BatteryAlarmService"
    }

    /**
     * Instance shortcuts that pass this service to the companion statics.
     */
    fun startAlarm(batteryDetail: Int) = startAlarm(this, batteryDetail)

    fun stopAlarm(mStopSelf: Boolean) = stopAlarm(this, mStopSelf)


    companion object {
        // In this file its only write is false, in onDestroy.
        @JvmField
        val isRunning = MutableLiveData<Boolean>()
        /** The running service's screen watcher, which ScreenStateReceiver reports to. */
        @JvmField
        var screenMonitor: ScreenMonitor? = null

        @JvmStatic
        fun startAlarm(service: BatteryAlarmService, batteryDetail: Int) {
            // Returns silently if called before onCreate has loaded the settings.
            val batteryData = service.batteryData ?: return
            // Every output below, including the activity, sound, flash and vibration, is produced
            // only with overlay permission; without it nothing changes.
            if (Settings.canDrawOverlays(service)) {
                // Set only once the alarm really starts, so a missing permission blocks no later alarm.
                service.alarmActive = true
                service.startActivity(Intent(service, AlertActivity::class.java).apply {
                    // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK
                    // replaces any existing task, so a repeat alarm shows a fresh AlertActivity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    putExtra("DATA_DETAIL", batteryDetail)
                })

                try {
                    val wakeLock =
                        (service.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                            PowerManager.FULL_WAKE_LOCK
                                .or(PowerManager.ACQUIRE_CAUSES_WAKEUP),
                            "Loneworker - FULL WAKE LOCK"
                        )
                    // ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time; the timeout is 2
                    // * 60 * 1000 = 120000 ms, and the lock is released on the next line.
                    wakeLock.acquire(2 * 60 * 1000L)
                    wakeLock.release()

                } catch (e: Exception) {
                    // A wake-lock failure is ignored and the alarm carries on with sound.
                    e.message
                }
                try{
                    // playRingtone only prepares the player; the check below starts it.
                    service.batteryData?.batteryRingToneAssetName?.let {
                        service.playRingtone(it)
                    }
                    // If playRingtone's fallback also throws, the exception lands in this catch,
                    // and flash and vibration still run afterwards.
                    if (service.mMediaPlayer != null && !service.mMediaPlayer!!.isPlaying){
                        service.mMediaPlayer?.isLooping = true
                        service.mMediaPlayer?.start()
                    }

                }catch (e: Exception){
                    e.message
                    e.printStackTrace()
                }
                if (batteryData.flashBatteryStatus) {
                    // The tag lets stopAlarm cancel this worker without keeping its id.
                    val data = OneTimeWorkRequest.Builder(FlashCallWorker::class.java)
                        .addTag("FlashCallWorker_TAG")
                        .build()
                    WorkManager.getInstance(service).enqueue(Collections.singletonList(data))
                }

                if (batteryData.batteryIsVibration) {
                    service.vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        (service.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
                    } else {
                        service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    val vibrationEffect =
                        VibrationEffect.createWaveform(longArrayOf(0, 100, 20, 200, 20, 500), 0)
                    service.vibrator?.vibrate(vibrationEffect)
                }
            }
        }

        @JvmStatic
        fun stopAlarm(service: BatteryAlarmService, mStopSelf: Boolean) {
            // Runs every step even when no alarm is active; each stop tolerates a missing player,
            // vibrator or worker.
            service.alarmActive = false
            AppDatabaseHolder.setEnabled(service, false)
            service.stopPlayback()
            service.vibrator?.cancel()
            // Matches the tag that startAlarm gives the flash worker.
            WorkManager.getInstance(service).cancelAllWorkByTag("FlashCallWorker_TAG")
            // With false the service keeps running, so its receivers stay registered for the next
            // charge.
            if (mStopSelf) {
                service.stopSelf()
            }
        }
    }

    fun playRingtone(nameAsset: String) {
        try {
            if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                mMediaPlayer?.stop()
            }
            // The previous player, playing or only prepared, is released before it is replaced.
            mMediaPlayer?.release()
            mMediaPlayer = MediaPlayer()
            // Assets are read from the sound folder; a missing or unreadable name throws and sends
            // control to the default tone.
            val descriptor = assets.openFd("sound/$nameAsset")
            mMediaPlayer?.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            descriptor.close()
            mMediaPlayer?.isLooping = true


            // Read as a percentage: a batteryVolume of 75 gives 0.75f for both channels, and a
            // null value gives 0f.
            val volume = (batteryData?.batteryVolume?.toFloat() ?: 0f) / 100
            mMediaPlayer?.setVolume(volume, volume)
            // Synchronous prepare; the player is left prepared, not started.
            mMediaPlayer?.prepare()
        } catch (e: Exception) {
             e.message
            e.printStackTrace()
            mMediaPlayer?.release()
            // A released player cannot take a new data source, so the default tone gets a fresh one.
            mMediaPlayer = MediaPlayer()
            // Anything thrown from here on leaves this method; startAlarm's try catches it.
            val descriptor = assets.openFd("sound/ring_tone_1.mp3")
            mMediaPlayer?.setDataSource(
                descriptor.fileDescriptor,
                descriptor.startOffset,
                descriptor.length
            )
            descriptor.close()
            // The default tone plays at the chosen volume too.
            val volume = (batteryData?.batteryVolume?.toFloat() ?: 0f) / 100
            mMediaPlayer?.setVolume(volume, volume)
            mMediaPlayer?.prepare()
        }
    }

    fun stopPlayback() {
        try {
            // A player that is prepared but not playing is neither released nor cleared here.
            if (mMediaPlayer?.isPlaying == true) {
                mMediaPlayer?.stop()
                mMediaPlayer?.release()
                mMediaPlayer = null
            }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    override fun onBind(intent: Intent?): IBinder {

        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // Runs on every onCreate; creating a channel id that already exists does not change its
        // importance.
        val channel = NotificationChannel(
            "com.minonor.batteryfullalarm.batterycharger.sound.notification.CLAP_FIND_PHONE",
            BatteryAlarmService::class.java.simpleName,    // The user-visible name of the channel.
            NotificationManager.IMPORTANCE_NONE
        ).apply {
            lightColor = Color.BLUE
        }
        // Adds NotificationChannel to system.
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            channel
        )
        // PendingIntents must state mutability from API 31; before that, 0 keeps the default.
        val pendingFlags = if (Build.VERSION.SDK_INT >= 31) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        val strings = arrayOf<String?>(
            getString(R.string.string_alarm_title_full_battery_alarm),
            getString(R.string.string_notify_feature_are_running)
        )
        // Joins the alarm title and the running-feature text with one space.
        val strTemp = String.format(Locale.getDefault(), "%s %s",
            *strings
        )
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Tapping the notification opens SplashActivity in a new, cleared task.
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ this,
            /* requestCode = */ 0,
            /* intent = */ intent,
            /* flags = */ pendingFlags
        )
        val builder = NotificationCompat.Builder(
            this,
            "com.minonor.batteryfullalarm.batterycharger.sound.notification.CLAP_FIND_PHONE"
        )
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(strTemp)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
        var notification = builder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            // Shows the notification at once instead of after the S+ deferral.
            // Set through the platform builder: androidx.core 1.6 has no setForegroundServiceBehavior.
            notification = Notification.Builder.recoverBuilder(this, notification)
                .setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE).build()
        // From API 34 the foreground start goes through ForegroundHelper; older versions call
        // startForeground directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundHelper.showForeground(
                this,
                foregroundNotificationId,
                notification
            )
        } else {
            startForeground(foregroundNotificationId, notification)
        }

        // With no stored battery data, the defaults from AppStatics.defaultBatteryData() are used, so batteryData is set
        // before any receiver registers.
        val data = ChargingDao.getBatteryData()
            ?: run {
                RingTones.ringTones
                AppStatics.defaultBatteryData()
            }
        batteryData = data
        data.animationPath

        // Runs ServiceStartCoroutine on the IO scope, off the main thread.
        scope.launch(block = ServiceStartCoroutine(null) as suspend CoroutineScope.() -> Unit)
        screenMonitor = ScreenMonitor(this)
        WatchdogThread(0).apply {
            start()
        }
        // Both actions are app-defined; RECEIVER_NOT_EXPORTED keeps other apps from sending them.
        stopReceiver.apply {
            val intentFilter = IntentFilter()
            intentFilter.addAction("action_stop_detect")
            intentFilter.addAction("action_data_battery")
            this@BatteryAlarmService.registerReceiver(
                this,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        batteryReceiver.apply {
            val batteryIntent = IntentFilter()
            // ACTION_BATTERY_CHANGED is sticky, so the current battery state is delivered as soon
            // as the receiver registers.
            batteryIntent.addAction(Intent.ACTION_BATTERY_CHANGED)
            this@BatteryAlarmService.registerReceiver(
                this,
                batteryIntent,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        powerReceiver.apply {
            val powerIntent = IntentFilter()
            powerIntent.addAction(Intent.ACTION_POWER_CONNECTED)
            powerIntent.addAction(Intent.ACTION_POWER_DISCONNECTED)
            this@BatteryAlarmService.registerReceiver(
                this,
                powerIntent,
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        // The holder is filled with a listener and receiver, then registered with its own filter,
        // exported unlike the three above, and only when both receiver and context are present.
        val helper = ScreenReceiverHolder(this)
        screenReceiverHolder = helper
        helper.listener = ColorParser()
        helper.receiver = ScreenStateReceiver(helper)
        screenReceiverHolder?.let {
            val receiver = it.receiver
            val context = it.context
            if (receiver != null && context != null) {
                context.registerReceiver(receiver, it.filter, Context.RECEIVER_EXPORTED)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The intent is ignored; START_STICKY has the system recreate the service after a kill,
        // and onCreate then reloads the settings and registers the receivers again.
        return START_STICKY
    }

    override fun onDestroy() {
        // unregisterReceiver throws if a receiver is not registered; these three pair with the
        // registrations in onCreate.
        unregisterReceiver(batteryReceiver)
        unregisterReceiver(stopReceiver)
        unregisterReceiver(powerReceiver)
        screenReceiverHolder?.let {
            val receiver = it.receiver
            val context = it.context
            if (receiver != null && context != null) {
                context.unregisterReceiver(receiver)
                // Clearing the receiver keeps a second cleanup from unregistering it again.
                it.receiver = null
            }
        }
        // Stops sound and vibration directly; unlike stopAlarm it does not cancel the flash worker
        // or call AppDatabaseHolder.
        stopPlayback()
        vibrator?.cancel()
        // LiveData.setValue must run on the main thread, where onDestroy is called.
        isRunning.value = false
        super.onDestroy()
    }


}
