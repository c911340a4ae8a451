package s3

import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.remote.RemoteApi

/**
 * The Retrofit API that BaseApplication.onCreate builds; null until then.
 */
object ApiHolder {
    @JvmField
    var api: RemoteApi? = null
}
