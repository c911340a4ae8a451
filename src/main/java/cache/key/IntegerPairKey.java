/*
 * Combines a wrapped cache key with an int, so the same key with different int values gives
 * distinct cache entries in memory and on disk.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IntegerPairKey implements Key {
    public final Key key;
    public final int value;

    public IntegerPairKey(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // Appends the int as four big-endian bytes after the wrapped key's bytes; for value 1
        // these are 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntegerPairKey) {
            IntegerPairKey other = (IntegerPairKey) o;
            // Both parts must match, and an object of any other class is never equal.
            return value == other.value && key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, value);
    }

}
