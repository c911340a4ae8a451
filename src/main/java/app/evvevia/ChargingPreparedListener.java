/*
 * When a video's media player is prepared, slows it to 0.3x speed, turns on looping and starts the
 * bound screen's video view if the player is not already playing. The four kind branches differ
 * only in which binding they cast to before running these same steps.
 */
package app.evvevia;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import app.review.binding.ActivityChargingSuccessBinding;
import app.review.binding.ActivityEditPreviewBinding;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.databinding.ActivityChargingBinding;
import app.review.binding.ItemPreviewChargingAnimationBinding;


import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

/**
 * One listener class serves four screens, and kind picks the binding type. 0 is the charging
 * screen, 1 a page of the preview pager, 2 edit preview, and any other value charging success. The
 * binding must match kind, or the cast throws ClassCastException.
 */
public final class ChargingPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Fixed at construction; 0, 1 and 2 each select their own branch and every other value the
     * default.
     */
    public final int kind;
    public final ViewBinding binding;

    public ChargingPreparedListener(ViewBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        ViewBinding binding = this.binding;
        switch (this.kind) {
            case 0: {
                ActivityChargingBinding chargingBinding = (ActivityChargingBinding) binding;
                // Throws if the binding is null, before any player setting changes.
                Intrinsics.checkNotNullParameter(chargingBinding, "$this_apply");
                PlaybackParams playbackParams = new PlaybackParams();
                // 0.3f plays at 30 percent of normal speed, so a 10-second clip runs for about 33
                // seconds.
                playbackParams.setSpeed(0.3f);
                mediaPlayer.setPlaybackParams(playbackParams);
                // Looping keeps the clip repeating until the player is stopped.
                mediaPlayer.setLooping(true);
                // Starts only from a non-playing state; a player that is already playing is left
                // as it is.
                if (!mediaPlayer.isPlaying()) {
                    // Playback starts through the binding's videoView rather than through the
                    // player itself.
                    chargingBinding.videoView.start();
                }
                return;
            }
            case 1: {
                ItemPreviewChargingAnimationBinding itemBinding = (ItemPreviewChargingAnimationBinding) binding;
                Intrinsics.checkNotNullParameter(itemBinding, "$this_apply");
                PlaybackParams playbackParams = new PlaybackParams();
                // Same speed and looping as kind 0, so every screen plays its clip alike.
                playbackParams.setSpeed(0.3f);
                mediaPlayer.setPlaybackParams(playbackParams);
                mediaPlayer.setLooping(true);
                if (!mediaPlayer.isPlaying()) {
                    itemBinding.videoView.start();
                }
                return;
            }
            case 2: {
                ActivityEditPreviewBinding editPreviewBinding = (ActivityEditPreviewBinding) binding;
                Intrinsics.checkNotNullParameter(editPreviewBinding, "$this_apply");
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(0.3f);
                mediaPlayer.setPlaybackParams(playbackParams);
                mediaPlayer.setLooping(true);
                if (!mediaPlayer.isPlaying()) {
                    editPreviewBinding.videoView.start();
                }
                return;
            }
            default: {
                // Every value outside 0 to 2, negative ones included, lands here.
                ActivityChargingSuccessBinding successBinding = (ActivityChargingSuccessBinding) binding;
                Intrinsics.checkNotNullParameter(successBinding, "$this_apply");
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(0.3f);
                mediaPlayer.setPlaybackParams(playbackParams);
                mediaPlayer.setLooping(true);
                if (!mediaPlayer.isPlaying()) {
                    successBinding.videoView.start();
                }
                return;
            }
        }
    }
}
