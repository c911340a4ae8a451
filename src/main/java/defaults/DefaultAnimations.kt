package defaults

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation

/**
 * The animation a first start offers (BatteryData's default animationPath, the list's preview).
 * The list touches items before it falls back to the default settings.
 */
object DefaultAnimations {
    @JvmField
    val items: List<CategoryAnimation> = listOf(CategoryAnimation("animation/animal1.json", null, false))
}
