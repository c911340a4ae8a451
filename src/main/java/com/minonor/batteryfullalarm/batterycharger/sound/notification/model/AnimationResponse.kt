/*
 * Gson model for a JSON object whose "data" key holds a list of strings.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import com.google.gson.annotations.SerializedName

data class AnimationResponse(
    @SerializedName("data")
    val data: List<String>
)
