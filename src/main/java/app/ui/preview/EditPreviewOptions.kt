package app.ui.preview

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity

/** An option of the look editor (EditPreviewActivity's caller names the arguments: activity and tag). */
fun editPreviewOptionsAction(activity: EditPreviewActivity, tag: Int): EditPreviewOptionsAction =
    EditPreviewOptionsAction(activity, tag)
