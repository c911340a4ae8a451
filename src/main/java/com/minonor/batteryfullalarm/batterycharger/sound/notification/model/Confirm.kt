/*
 * Holds the three text fields of a confirmation, and the no-argument constructor leaves each of
 * them null.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

class Confirm {
    var title: String? = null
    var message: String? = null
    var confirm: String? = null

    constructor(title: String, message: String, confirm: String) {
        this.title = title
        this.message = message
        this.confirm = confirm
    }

    constructor()
}
