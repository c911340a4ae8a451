package helper

import com.bumptech.glide.Glide
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication

object CrashReporter {
    /** Loads the images into Glide's cache before the screen that shows them. */
    @JvmStatic
    fun preload(vararg paths: String) {
        val context = BaseApplication.applicationInstance!!
        paths.forEach { Glide.with(context).load(it).preload() }
    }

    /** Crash reporting has no service in this build: there is nothing to start. */
    fun init() {}
}
