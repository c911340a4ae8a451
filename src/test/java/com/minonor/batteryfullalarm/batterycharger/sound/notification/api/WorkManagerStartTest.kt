package com.minonor.batteryfullalarm.batterycharger.sound.notification.api

import androidx.work.WorkManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * WorkManager starts on first use with BaseApplication's configuration, as the app's screens and
 * service expect when they enqueue or cancel work.
 */
@RunWith(RobolectricTestRunner::class)
class WorkManagerStartTest {

    @Test
    fun workManagerIsInitialisedWhenTheAppStarts() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val infos = workManager.getWorkInfosByTag("FlashCallWorker_TAG").get()
        assertTrue(infos.isEmpty())
    }
}
