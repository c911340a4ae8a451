package com.minonor.batteryfullalarm.batterycharger.sound.notification.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.download.downloadAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote.RemoteService

/**
 * Downloads one category of the animation catalogue (app/animation/AppDataConsumer enqueues one
 * per category): input "folder" names the category, "url_data" its files' URLs. Each file is
 * stored under filesDir/animation/<folder>/; a file already there is not fetched again. Fails
 * when any file could not be fetched (the splash asks again at a later start).
 */
class DownloadAllFileWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    val remoteService: Lazy<RemoteService> = lazy { RemoteService() }

    override suspend fun doWork(): Result {
        val folder = inputData.getString("folder") ?: return Result.failure()
        var failed = false
        for (url in inputData.getStringArray("url_data").orEmpty()) {
            try {
                downloadAnimation(url, folder)
            } catch (e: Exception) {
                e.printStackTrace()
                failed = true
            }
        }
        return if (failed) Result.failure() else Result.success()
    }
}
