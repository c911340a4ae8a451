// Stands in for Glide's package-private Engine.EngineJobFactory: the executors, listeners and pool
// that every EngineJob it creates shares.
package app.dispatch;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class EngineJobFactory {
    public GlideExecutor diskCacheExecutor;
    public GlideExecutor sourceExecutor;
    public GlideExecutor unlimitedExecutor;
    public GlideExecutor animationExecutor;
    public Object jobListener;
    public Object resourceListener;
    public Pools.Pool<Object> pool;
}
