/*
 * Downloads a URL into a per-category folder under the app's animation files unless a same-named
 * file is already there, streaming to a cache file that is then renamed into place.
 */
package app.download

import java.io.File
import java.io.IOException
import com.minonor.batteryfullalarm.batterycharger.sound.notification.worker.DownloadAllFileWorker

internal suspend fun DownloadAllFileWorker.downloadAnimation(url: String, category: String) {
    // Text after the last slash: "a/b/c.mp4" gives "c.mp4".
    val fileName = url.substring(url.lastIndexOf("/") + 1)
    try {
        val existing = File(File(context.filesDir, "animation"), category).listFiles()?.toList().orEmpty()
        if (existing.any { it.name == fileName }) return
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val body = remoteService.value.downloadVideoWithPath(url)
    val dir = File(File(context.filesDir, "animation"), category)
    if (!dir.exists()) dir.mkdirs()
    val file = File(dir, fileName)
    // Written aside and moved in once whole, so a download that fails midway leaves no file there.
    val part = File(context.cacheDir, "$category-$fileName.part")
    try {
        body.byteStream().use { input ->
            part.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        if (!part.renameTo(file)) throw IOException("cannot store $file")
    } finally {
        // Removes a partial file when copying or renaming fails; after a successful rename there
        // is nothing left to delete.
        part.delete()
    }
}
