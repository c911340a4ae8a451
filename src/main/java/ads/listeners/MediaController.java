/*
 * Contract for an ad video player. It covers play, pause, stop and release, seeking, looping and
 * repeat, preparation from a CacheConfig, and state and position queries. It also registers
 * playback, size and boolean listeners and exposes the VideoAdView that shows the video.
 */
package ads.listeners;

import cache.CacheConfig;

import app.config2.StateQuery;

public interface MediaController {

    void play();
    void pause();
    void stop();
    void release();

    /**
     * seekTo takes an absolute position, while seekBy takes an offset from the current position.
     */
    void seekTo(long positionMs);
    void seekBy(long deltaMs);

    void setPosition(long positionMs);

    void setLooping(boolean loop, int repeatCount);
    void setRepeat(boolean repeat);

    boolean prepare(CacheConfig config);

    void setCacheConfig(CacheConfig config);

    boolean isPaused();
    boolean isBuffering();
    boolean isFinished();
    boolean isReady();

    void setMuted(boolean muted);
    boolean isMuted();

    void setPlaybackListener(PlaybackListener l);
    void setSizeListener(SizeListener l);
    void setBooleanListener(BooleanListener l);

    long getPosition();
    long getBufferedPosition();
    long getDuration();
    long getTotalDuration();

    StateQuery getState();

    int getRepeatCount();

    void setVisible(boolean visible);

    VideoAdView getAdView();

    void setPlaybackEnabled(boolean enabled);

    void setAutoPlay(boolean autoPlay);

    int getRetryCount();
}
