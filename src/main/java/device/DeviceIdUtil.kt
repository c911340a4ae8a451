package device

import android.content.Context
import android.provider.Settings
import app.hash.Md5Hasher

/**
 * The id under which consent's debug settings know this device as a test device: the upper-case
 * MD5 of its ANDROID_ID.
 */
object DeviceIdUtil {
    @JvmStatic
    fun getHashedDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return Md5Hasher.md5Hex(androidId) ?: ""
    }
}
