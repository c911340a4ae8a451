// Stands in for the digest pool of Glide's SafeKeyGenerator: a thread-safe pool of ten that its
// factory fills.
package app.keygen;

import androidx.core.util.Pools;

import com.bumptech.glide.util.pool.FactoryPools;

public final class DigestCache {
    public final Pools.Pool<DigestHolder> pool;

    @SuppressWarnings("unchecked")
    public DigestCache(FactoryPools.Factory<?> factory) {
        this.pool = FactoryPools.threadSafe(10, (FactoryPools.Factory<DigestHolder>) factory);
    }
}
