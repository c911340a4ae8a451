package com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.alert

/**
 * Which alarm the alert screen shows.
 */
enum class AlertState {
    FULL,
    LOW,
    TEMPERATURE
}
