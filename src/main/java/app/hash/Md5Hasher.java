/*
 * Computes the uppercase hex MD5 of a string's UTF-8 bytes using one shared MessageDigest, created
 * once and guarded by a class lock.
 */
package app.hash;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Hasher {

  public static final MessageDigest digest;
  public static final char[] hexChars;

  static {
    MessageDigest d;
    try {
      // If the platform has no MD5 provider, the digest stays null and md5Hex returns "" for every
      // input.
      d = MessageDigest.getInstance("md5");
    } catch (NoSuchAlgorithmException e) {
      d = null;
    }
    digest = d;
    hexChars = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
  }

  public static String md5Hex(String string) {
    if (digest == null || TextUtils.isEmpty(string)) {
      return "";
    }
    byte[] bytes = string.getBytes(Charset.forName("UTF-8"));
    byte[] hash;
    // MessageDigest keeps internal state, so concurrent callers of the shared instance must take
    // turns.
    synchronized (Md5Hasher.class) {
      hash = digest.digest(bytes);
    }

    if (null == hash || 0 == hash.length) {
      return null;
    }
    char[] buffer = new char[hash.length << 1];
    // Each byte becomes two chars, high nibble first, so 0xAB gives "A" then "B" and 16 hash bytes
    // yield 32 chars.
    for (int i = 0, x = 0; i < hash.length; i++) {
      buffer[x++] = hexChars[(hash[i] & 0xf0) >> 4];
      buffer[x++] = hexChars[hash[i] & 0x0f];
    }
    return new String(buffer);
  }
}
