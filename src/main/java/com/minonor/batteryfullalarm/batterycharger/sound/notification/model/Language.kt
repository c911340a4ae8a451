package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

/**
 * A row of the language pickers: the name shown, its code (nameShort, e.g. "en"), the flag
 * drawable and whether it is the selected row.
 */
data class Language(
    val name: String,
    val nameShort: String,
    val flag: Int,
    var isSelected: Boolean?
)
