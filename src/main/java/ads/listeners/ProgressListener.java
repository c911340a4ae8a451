/*
 * Callback for progress ticks and for buffering, play, pause and end transitions.
 */
package ads.listeners;

public interface ProgressListener {

    void onProgress(long currentMs, long percent);

    void onBuffering();

    void onPlay();

    void onPause();

    void onEnd();
}
