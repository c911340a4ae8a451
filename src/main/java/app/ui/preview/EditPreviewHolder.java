/*
 * Carries the EditPreviewActivity into ColorPickerDialog, which EditPreviewOptionsAction builds
 * with this holder as its third argument.
 */
package app.ui.preview;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity;

public final class EditPreviewHolder {

    public final EditPreviewActivity activity;

    public EditPreviewHolder(EditPreviewActivity activity) {
        this.activity = activity;
    }
}
