package app.download

import java.io.File
import com.minonor.batteryfullalarm.batterycharger.sound.notification.worker.DownloadAllFileWorker

internal suspend fun DownloadAllFileWorker.downloadAnimation(url: String, category: String) {
    // Text after the last slash, so "a/b/clip.mp4" gives "clip.mp4"; without a slash the whole URL
    // is used.
    val fileName = url.substring(url.lastIndexOf("/") + 1)
    try {
        // A missing folder lists as null, which counts as empty.
        val existing = File(File(context.filesDir, "animation"), category).listFiles()?.toList().orEmpty()
        // A file of that name skips the download; a listing error falls through to downloading.
        if (existing.any { it.name == fileName }) return
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val body = remoteService.value.downloadVideoWithPath(url)
    val dir = File(File(context.filesDir, "animation"), category)
    if (!dir.exists()) dir.mkdirs()
    val file = File(dir, fileName)
    body.byteStream().use { input ->
        file.outputStream().use { output ->
            input.copyTo(output)
        }
    }
}
