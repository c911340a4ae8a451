// Stands in for Glide's private SafeKeyGenerator.PoolableDigestContainer: a pooled MessageDigest.
package app.keygen;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

public final class DigestHolder implements FactoryPools.Poolable {
    public final MessageDigest messageDigest;
    private final StateVerifier stateVerifier = StateVerifier.newInstance();

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }
}
