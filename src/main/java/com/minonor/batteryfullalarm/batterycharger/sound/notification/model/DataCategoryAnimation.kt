/*
 * Groups eight named ItemCategoryAnimation values, one per property, and the constructor requires
 * all of them with no defaults.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

class DataCategoryAnimation(
    val anime: ItemCategoryAnimation,
    val animal: ItemCategoryAnimation,
    val love: ItemCategoryAnimation,
    val sport: ItemCategoryAnimation,
    val natural: ItemCategoryAnimation,
    val cool: ItemCategoryAnimation,
    val circle: ItemCategoryAnimation,
    val charged: ItemCategoryAnimation


)
