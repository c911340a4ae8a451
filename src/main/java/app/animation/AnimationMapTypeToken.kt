/*
 * Gives Gson the full nested map type so ItemCategoryAnimation values deserialize with their type
 * intact.
 */
package app.animation

import com.google.gson.reflect.TypeToken
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.ItemCategoryAnimation

/**
 * Subclassing keeps the generic arguments, which erasure would otherwise drop at runtime.
 */
class AnimationMapTypeToken :
    TypeToken<Map<String, Map<String, ItemCategoryAnimation>>>()
