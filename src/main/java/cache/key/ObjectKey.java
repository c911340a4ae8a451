/*
 * Wraps any non-null object as a cache key. Equality and hashing come from the object itself, and
 * the disk cache digest is built from its string form.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object object) {
        // Rejects null at construction, so later equals and hashCode calls never dereference null.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Disk identity depends only on toString, so objects with the same string share a digest
        // even if equals says they differ.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey otherKey = (ObjectKey) other;
            return object.equals(otherKey.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }

}
