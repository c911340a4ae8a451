package cache.key;

import keys.CacheKey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import v4.Hashing;

public final class IntegerPairKey implements CacheKey {
    public final CacheKey key;
    public final int value;

    public IntegerPairKey(int value, CacheKey key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The wrapped key is digested before the int, so the byte sequence is always key bytes
        // followed by value bytes.
        key.updateDigest(messageDigest);
        // The int adds exactly four big-endian bytes, ByteBuffer's default order.
        messageDigest.update(ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntegerPairKey) {
            IntegerPairKey other = (IntegerPairKey) o;
            // Equality uses the same two fields that hashCode combines, keeping the two
            // consistent.
            return value == other.value && key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Hashing.hash(value, key);
    }

}
