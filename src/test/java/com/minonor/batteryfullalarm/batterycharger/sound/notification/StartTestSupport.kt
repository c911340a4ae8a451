package com.minonor.batteryfullalarm.batterycharger.sound.notification

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHelper
import java.time.Duration

/**
 * What the start tests share: a fresh install (the settings file and WorkManager are held in
 * statics, which outlive one test's application), and running the main looper while background
 * work (the language loader, the downloads) finishes.
 */
object StartTestSupport {
    fun freshInstall() {
        val app = RuntimeEnvironment.getApplication()
        val configuration = (app as Configuration.Provider).workManagerConfiguration
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        PrefsHelper.preferences = null
        PrefsHelper.open(app).edit().clear().commit()
    }

    /** Runs the main looper, in steps of simulated time, until [done] or [seconds] of real time. */
    fun runUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The next screen the activity (or the app) started, after the looper ran. */
    fun nextScreen(activity: Activity): Intent? {
        var next: Intent? = null
        runUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }
}
