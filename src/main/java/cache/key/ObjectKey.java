package cache.key;

import keys.CacheKey;

import java.security.MessageDigest;

import util.LocaleUtil;

public final class ObjectKey implements CacheKey {

    public final Object object;

    public ObjectKey(Object object) {
        LocaleUtil.checkNotNull(object);
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest uses the object's toString text, while equality uses equals, so unequal
        // objects with identical text digest alike.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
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
        // The hash follows the wrapped object's own hashCode, matching equals.
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }

}
