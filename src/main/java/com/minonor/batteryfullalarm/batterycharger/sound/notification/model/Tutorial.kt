package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

/**
 * One slide of the first-run tutorial; image is the URI of its picture.
 */
data class Tutorial(
    val id: Int,
    val title: String,
    val content: String,
    val image: String
)
