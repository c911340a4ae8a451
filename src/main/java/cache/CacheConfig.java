package cache;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONObject;

import app.config2.ConfigHolder;

/**
 * Source-derived getters prefer the fallback source when isFallbackUsable() holds. Otherwise they
 * use primary, or return 0, null or true when primary is null.
 */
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
    private JSONObject config = new JSONObject();
    public int retryCount;
    private CacheSource primary;
    private CacheSource fallback;
    private boolean active;
    public final HashMap<String, Object> extras = new HashMap<>();
    public int priority;
    private boolean enabled;
    private int level;

    public int getCacheSize() {
        // Reads an optional int from the config JSON; a missing key yields 0.
        return this.config.optInt("pitaya_cache_size", 0);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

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

    public void setUrl(String str) {
        this.url = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }


    public void setDepth(int i) {
        this.depth = i;
    }

    public void setSource(String str) {
        this.source = str;
    }

    public void setTtl(int i) {
        this.ttl = i;
    }

    /**
     * getExtra and putExtra both lock on this instance, so they serialize with each other.
     */
    public synchronized Object getExtra(String str) {
        return this.extras.get(str);
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public void setTimeout(int i) {
        this.timeout = i;
    }

    public void setSourceType(int i) {
        this.sourceType = i;
    }

    public void setRetryLimit(int i) {
        this.retryLimit = i;
    }

    public void setTimestamp(long j) {
        this.timestamp = j;
    }

    public void setActive(boolean z) {
        this.active = z;
    }


    public void setLabel(String str) {
        this.label = str;
    }

    public synchronized void putExtra(String str, Object obj) {
        this.extras.put(str, obj);
    }

    public void setRetryCount(int i) {
        this.retryCount = i;
    }

    /**
     * Fields not set here keep their declared defaults: timeout, retryLimit and ttl 10000, and
     * maxBytes 204800.
     */
    public CacheConfig(String str, CacheSource cacheSource, CacheSource cacheSource2, int i, int i2) {
        this.url = str;
        this.primary = cacheSource;
        this.fallback = cacheSource2;
        this.mode = i;
        this.kind = i2;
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
     * The fallback applies only when kind is 1, fallback is non-null with a non-empty name, and
     * either ConfigHolder.logLevel is 2 or mode is 1.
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
     * Both branches return -1, so the score never depends on the sources.
     */
    public float getScore() {
        if (isFallbackUsable()) {
            return -1;
        }
        return -1;
    }

    /**
     * A null primary counts as unlimited. Otherwise a limit of 0 on the chosen source means
     * unlimited.
     */
    public boolean isUnlimited() {
        if (isFallbackUsable()) {
            return this.fallback.limit == 0;
        }
        CacheSource cacheSource = this.primary;
        return cacheSource == null || cacheSource.limit == 0;
    }
}
