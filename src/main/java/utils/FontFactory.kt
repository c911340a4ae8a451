package utils

import android.app.Activity
import android.graphics.Typeface
import com.minonor.batteryfullalarm.batterycharger.sound.notification.base.BaseApplication

object FontFactory {
    /** The typeface of a font the charging look names ("NUNITO", …), from assets/font/<name>.ttf. */
    @JvmStatic
    fun getFont(fontName: String): Typeface =
        Typeface.createFromAsset(BaseApplication.applicationInstance!!.assets, "font/$fontName.ttf")

    /** True while the activity exists and is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
