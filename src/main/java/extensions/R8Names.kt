package extensions

import app.core2.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson

/*
 * Library members and base-screen members under the names and forms the charging screens call
 * them by (their R8 names, or as properties), handing on to the real ones.
 */

/** LottieAnimationView.playAnimation. */
fun LottieAnimationView.b() = playAnimation()

/** Gson.toJson. */
fun Gson.f(src: Any?): String = toJson(src)

/** The remote position of a native ad's button (BaseActivity.getNativeAdPosition). */
val BaseActivity<*>.nativeAdPosition: Long
    get() = getNativeAdPosition()

/** Whether leaving a screen shows an interstitial (BaseActivity.isInterBackActivityEnabled). */
val BaseActivity<*>.isInterBackActivityEnabled: Boolean
    get() = BaseActivity.isInterBackActivityEnabled()
