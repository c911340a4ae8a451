package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

/**
 * One category of the remote animation catalogue: the folder its files go to and their URLs.
 */
data class ItemCategoryAnimation(
    val folderName: String,
    val animations: List<String>
)
