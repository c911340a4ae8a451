/*
 * Callback that either applies a ring tone the user picked or builds the ring tone list once
 * battery data has loaded. The setup path installs a mode 0 instance as the adapter's click
 * handler, so later clicks return here with a RingTone. Both paths write into the shared
 * activity's fields and adapter.
 */
package app.ringtone

import android.media.MediaPlayer
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.ringtone.RingToneActivity
import sound.ringtones.RingTones

// mode 0 handles a ring tone picked from the list, any other mode handles loaded battery data
class RingToneSelectionHandler(
    private val activity: RingToneActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Any value that is not a RingTone makes this cast throw.
                val ringTone = value as RingTone
                // New list with the flag set only on items equal to the pick, so the adapter sees
                // the changed rows.
                val ringTones = activity.adapter.currentList.map { item ->
                    if (item == ringTone) item.copy(isSelected = true) else item.copy(isSelected = false)
                }
                activity.pendingRingTone = ringTone

                // These three writes are skipped while batteryData is still null.
                activity.batteryData?.batteryRingtone = ringTone.name
                activity.batteryData?.batteryRingToneAssetName = ringTone.assetName
                activity.batteryData?.batteryRingtonePath = ringTone.path

                activity.selectedRingTone = ringTone
                activity.adapter.submitList(ringTones)

                activity.runCatching {
                    try {
                        // The old player is released before a new one is made, so only one plays
                        // at a time.
                        if (mediaPlayer.isPlaying) {
                            mediaPlayer.stop()
                        }
                        mediaPlayer.release()
                        mediaPlayer = MediaPlayer()
                        val afd =
                            assets.openFd("sound/${ringTone.assetName}")
                        mediaPlayer.setDataSource(
                            afd.fileDescriptor,
                            afd.startOffset,
                            afd.length
                        )
                        afd.close()
                        mediaPlayer.isLooping = true
                        // Blocks until the asset is ready; playback then loops until the next pick
                        // replaces this player.
                        mediaPlayer.prepare()
                        mediaPlayer.start()
                    } catch (e: Exception) {
                        // log is a no-op, so only the stack trace reports the failure.
                        log(e.message)
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                activity.batteryData = value as BatteryData
                activity.ringTones =
                    RingTones.ringTones.map { item ->
                        if (item == activity.selectedRingTone) item.copy(isSelected = true) else item
                    }

                // Overwrites every flag by name match, so the saved ring tone name decides
                // selection; if it is null, no item stays selected.
                activity.ringTones.forEach { item ->
                    log(item.name)
                    item.isSelected = item.name == activity.batteryData?.batteryRingtone
                }

                activity.recyclerView?.layoutManager =
                    activity.layoutManagerLazy.value
                activity.recyclerView?.adapter =
                    activity.adapter
                // Without an animator, selection changes redraw with no animation.
                activity.recyclerView?.itemAnimator =
                    null

                activity.adapter.onItemClick = RingToneSelectionHandler(activity, 0)
                activity.adapter.submitList(activity.ringTones)
            }
        }
    }
}

/** What is left of a log call: it does nothing. */
internal fun log(message: String?) {
}
