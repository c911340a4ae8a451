/*
 * Holds settings for one cache entry built around two CacheSource objects, a primary and a
 * fallback. isFallbackUsable picks which source answers. getMaxSize, getName, getPollInterval,
 * getRemoteId and isUnlimited return the fallback's value when it is usable and the primary's
 * otherwise, with a default when the primary is null. The rest are getters and setters with
 * defaults such as 10000 for timeout, ttl and retry limit, plus an extras map read and written
 * under the instance lock. The class is abstract, so instances come from subclasses.
 */
package cache;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

import app.config2.ConfigHolder;

public abstract class CacheConfig implements Serializable {
    private String label;
    private String source;
    private int timeout = 10000;
    private int maxBytes = 204800;
    private int baseDelay = 0;
    private int retries = 0;
    private int depth = 0;
    private int mode = 0;
    private int kind = 0;
    public String title;
    private int retryLimit = 10000;
    private int ttl = 10000;
    private String url;
    private long timestamp;
    private int sourceType;
    /**
     * Starts as an empty object, so getCacheSize reads 0 unless a pitaya_cache_size entry is
     * added.
     */
    private JSONObject config = new JSONObject();
    public int retryCount;
    private CacheSource primary;
    private CacheSource fallback;
    private boolean active;
    public final HashMap<String, Object> extras = new HashMap<>();
    public int priority;
    private boolean enabled;
    private int level;

    /**
     * optInt returns 0 both when the key is missing and when its value can't be read as a number.
     */
    public int getCacheSize() {
        return this.config.optInt("pitaya_cache_size", 0);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns 0 when the fallback is not usable and primary is null.
     */
    public int getMaxSize() {
        if (isFallbackUsable()) {
            return this.fallback.getMaxSize();
        }
        CacheSource cacheSource = this.primary;
        return cacheSource != null ? cacheSource.getMaxSize() : 0;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getUrl() {
        return this.url;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public int getLevel() {
        return this.level;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    /**
     * getExtra and putExtra both synchronize on this instance, so calls through them do not
     * interleave on the HashMap.
     */
    public synchronized Object getExtra(String key) {
        return this.extras.get(key);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public synchronized void putExtra(String key, Object value) {
        this.extras.put(key, value);
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Sets only url, the two sources, mode and kind; every other field keeps its initializer or
     * Java default until a setter runs.
     */
    public CacheConfig(String url, CacheSource primary, CacheSource fallback, int mode, int kind) {
        this.url = url;
        this.primary = primary;
        this.fallback = fallback;
        this.mode = mode;
        this.kind = kind;
    }

    public int getTtl() {
        return this.ttl;
    }

    public CacheSource getPrimary() {
        return this.primary;
    }

    public int getDepth() {
        return this.depth;
    }

    public int getRetryLimit() {
        return this.retryLimit;
    }

    public String getName() {
        if (isFallbackUsable()) {
            return this.fallback.name;
        }
        CacheSource cacheSource = this.primary;
        return cacheSource != null ? cacheSource.name : null;
    }

    public CacheSource getFallback() {
        return this.fallback;
    }

    public long getPollInterval() {
        if (isFallbackUsable()) {
            return this.fallback.pollInterval;
        }
        CacheSource cacheSource = this.primary;
        if (cacheSource != null) {
            return cacheSource.pollInterval;
        }
        return 0;
    }

    public boolean isActive() {
        return this.active;
    }

    public int getMode() {
        return this.mode;
    }

    /**
     * All four conditions must hold. Take kind 1, a fallback named "a" and mode 0: the fallback is
     * usable only while ConfigHolder.logLevel is 2. With mode 1 it is usable whatever logLevel is,
     * and with kind 0 it never is. logLevel is read on every call, so the answering source can
     * change without this object changing.
     */
    public boolean isFallbackUsable() {
        return this.kind == 1 && this.fallback != null && !TextUtils.isEmpty(this.fallback.name)
                && (ConfigHolder.logLevel == 2 || this.mode == 1);
    }

    public String getRemoteId() {
        if (isFallbackUsable()) {
            return this.fallback.getRemoteId();
        }
        CacheSource cacheSource = this.primary;
        if (cacheSource != null) {
            return cacheSource.getRemoteId();
        }
        return null;
    }

    public int getTimeout() {
        return this.timeout;
    }

    /**
     * Returns -1 on both branches, so the result never depends on either source.
     */
    public float getScore() {
        if (isFallbackUsable()) {
            return -1;
        }
        return -1;
    }

    /**
     * A null primary counts as unlimited and returns true, whereas the other delegating getters
     * give 0 or null in that case.
     */
    public boolean isUnlimited() {
        if (isFallbackUsable()) {
            return this.fallback.limit == 0;
        }
        CacheSource cacheSource = this.primary;
        return cacheSource == null || cacheSource.limit == 0;
    }
}
