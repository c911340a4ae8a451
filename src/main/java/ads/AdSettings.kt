package ads

import app.core2.BaseActivity

/** Whether leaving a screen by its back button goes through an interstitial (remote setting). */
object AdSettings {
    @JvmStatic
    fun shouldShowAds(): Boolean = BaseActivity.isInterBackActivityEnabled()
}
