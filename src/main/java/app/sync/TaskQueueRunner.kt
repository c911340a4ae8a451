package app.sync

import android.content.Context
import android.os.Handler
import android.os.Looper
import callbacks.MultiTaskRunnable
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A worker thread for a screen's queued tasks (ChargingTask): while running it takes each task
 * from taskQueue, runs its doInBackground() here, then its run() on the main thread. An error is
 * shown as a toast (MultiTaskRunnable 13). The screen sets running before starting the
 * thread and clears it when it closes.
 */
class TaskQueueRunner(@JvmField val context: Context) : Runnable {
    @JvmField
    val taskQueue: BlockingQueue<BackgroundTask> = LinkedBlockingQueue()

    @Volatile
    @JvmField
    var running = false

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun run() {
        while (running) {
            val task = try {
                taskQueue.poll(100, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                null
            } ?: continue
            try {
                task.doInBackground()
                mainHandler.post(task)
            } catch (e: Exception) {
                mainHandler.post(MultiTaskRunnable(13, this, e))
            }
        }
    }
}
