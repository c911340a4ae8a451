package app.ui.preview

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.FontType
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity

/**
 * What the look editor's dialogs report back, picked by kind: 0 the fonts chosen (a FontType),
 * 1 the text size and 2 the position (each 0..100). The editor's look takes the value and the
 * preview is laid out again.
 */
class EditPreviewChoiceListener(private val activity: EditPreviewActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val config = activity.dataConfigAnimation
        when (kind) {
            0 -> {
                activity.dataConfigAnimation = config.copy(fontType = value as FontType)
                activity.applyFontType()
            }

            1 -> {
                activity.dataConfigAnimation = config.copy(textSizePercent = value as Int)
                activity.applyTextSize()
            }

            else -> {
                activity.dataConfigAnimation = config.copy(positionPercent = value as Int)
                activity.applyPositionMargin()
            }
        }
    }
}
