// Stands in for Glide's package-private EngineJob as its pool factory builds it: the executors,
// listeners and pool a load job runs with.
package app.dispatch;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class EngineJob {
    public final GlideExecutor diskCacheExecutor;
    public final GlideExecutor sourceExecutor;
    public final GlideExecutor unlimitedExecutor;
    public final GlideExecutor animationExecutor;
    public final Object jobListener;
    public final Object resourceListener;
    public final Pools.Pool<Object> pool;

    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor unlimitedExecutor, GlideExecutor animationExecutor, Object jobListener, Object resourceListener, Pools.Pool<Object> pool) {
        this.diskCacheExecutor = diskCacheExecutor;
        this.sourceExecutor = sourceExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
