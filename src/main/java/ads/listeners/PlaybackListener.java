/*
 * Callback for playback start, progress, seeks and errors, registered through
 * MediaController.setPlaybackListener.
 */
package ads.listeners;

public interface PlaybackListener {

    void onStart();

    void onProgress(long current, int percent);

    void onSeek(long fromMs, long toMs);

    void onError(long position, int code);
}
