/*
 * Fixed catalogue of the nine ring tones bundled in the app's assets sound folder.
 */
package sound.ringtones;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.RingTone;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class RingTones {

    /**
     * The list is built once when the class loads and is shared by every reader. Each entry pairs
     * an asset URL with the bare file name of the same mp3, so a new tone needs both to name one
     * file. It should also pass the same last three arguments as the existing entries.
     */
    public static final List<RingTone> ringTones = CollectionsKt.listOf(new RingTone[]{
            new RingTone("Ring Tone 1", "file:///android_asset/sound/ring_tone_1.mp3", "ring_tone_1.mp3", false, 8, null),
            new RingTone("Ring Tone 2", "file:///android_asset/sound/ring_tone_2.mp3", "ring_tone_2.mp3", false, 8, null),
            new RingTone("Ring Tone 3", "file:///android_asset/sound/ring_tone_3.mp3", "ring_tone_3.mp3", false, 8, null),
            new RingTone("Ring Tone 4", "file:///android_asset/sound/ring_tone_4.mp3", "ring_tone_4.mp3", false, 8, null),
            new RingTone("Ring Tone 5", "file:///android_asset/sound/ring_tone_5.mp3", "ring_tone_5.mp3", false, 8, null),
            new RingTone("Ring Tone 6", "file:///android_asset/sound/ring_tone_6.mp3", "ring_tone_6.mp3", false, 8, null),
            new RingTone("Ring Tone 7", "file:///android_asset/sound/ring_tone_7.mp3", "ring_tone_7.mp3", false, 8, null),
            new RingTone("Ring Tone 8", "file:///android_asset/sound/ring_tone_8.mp3", "ring_tone_8.mp3", false, 8, null),
            new RingTone("Ring Tone 9", "file:///android_asset/sound/ring_tone_9.mp3", "ring_tone_9.mp3", false, 8, null)
    });
}
