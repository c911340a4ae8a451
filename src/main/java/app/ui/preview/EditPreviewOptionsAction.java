/*
 * Opens one of four editor dialogs for EditPreviewActivity as a no-argument Kotlin function.
 * invoke always calls showDialog, which switches on index again. Dialogs 0 to 2 take their
 * starting values from the activity's dataConfigAnimation and report back through
 * EditPreviewChoiceListener instances or a holder, while any other index opens the settings
 * dialog.
 */
package app.ui.preview;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataColor;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.FontType;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.edit.EditPreviewActivity;

import app.actions.ClickAction;

import app.colordialog.ColorPickerDialog;

import dialogs.FontPickerDialog;
import dialogs.PreviewSettingsDialog;
import textsize.TextSizeDialog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EditPreviewOptionsAction extends Lambda implements Function0 {

    public final int index;
    public final EditPreviewActivity activity;

    public EditPreviewOptionsAction(EditPreviewActivity activity, int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every index returns this same Unit.INSTANCE after its dialog is shown.
        Unit unit = Unit.INSTANCE;
        // All four branches are identical, so invoke behaves the same for any index; the real
        // choice is made only inside showDialog.
        switch (this.index) {
            case 0:
                showDialog();
                return unit;
            case 1:
                showDialog();
                return unit;
            case 2:
                showDialog();
                return unit;
            default:
                showDialog();
                return unit;
        }
    }

    // Opens the editor dialog selected by index
    public final void showDialog() {
        // Index 0 is the font picker, 1 the text colour picker and 2 the size and position dialog;
        // 3, negative values and anything larger fall to the settings dialog.
        switch (index) {
            case 0:
                DataConfigChargingAnimation dataConfigAnimation = this.activity.dataConfigAnimation;
                // An unset dataConfigAnimation throws here, so no dialog opens without current
                // values to start from.
                if (dataConfigAnimation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataConfigAnimation");
                    throw null;
                }
                FontType fontType = dataConfigAnimation.getFontType();
                FontPickerDialog fontPickerDialog = new FontPickerDialog(this.activity, fontType);
                // Each dialog result gets its own EditPreviewChoiceListener action: 0 here for the
                // font, and 1 and 2 below for text size and position.
                fontPickerDialog.listener = new EditPreviewChoiceListener(this.activity, 0);
                fontPickerDialog.show(this.activity.getSupportFragmentManager(), FontPickerDialog.class.getSimpleName());
                return;
            case 1:
                DataConfigChargingAnimation dataConfigAnimation2 = this.activity.dataConfigAnimation;
                if (dataConfigAnimation2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataConfigAnimation");
                    throw null;
                }
                DataColor textColor = dataConfigAnimation2.getTextColor();
                EditPreviewHolder holder = new EditPreviewHolder(this.activity);
                // No listener is set here; the colour picker gets the activity through the holder
                // instead.
                new ColorPickerDialog(this.activity, textColor, holder).show();
                return;
            case 2:
                DataConfigChargingAnimation dataConfigAnimation4 = this.activity.dataConfigAnimation;
                if (dataConfigAnimation4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataConfigAnimation");
                    throw null;
                }
                int textSizePercent = dataConfigAnimation4.getTextSizePercent();
                // Size and position both come from dataConfigAnimation, and each read sits behind
                // its own check.
                DataConfigChargingAnimation dataConfigAnimation3 = this.activity.dataConfigAnimation;
                if (dataConfigAnimation3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataConfigAnimation");
                    throw null;
                }
                TextSizeDialog textSizeDialog = new TextSizeDialog(this.activity, textSizePercent, dataConfigAnimation3.getPositionPercent());
                textSizeDialog.textSizeListener = new EditPreviewChoiceListener(this.activity, 1);
                textSizeDialog.positionListener = new EditPreviewChoiceListener(this.activity, 2);
                textSizeDialog.show();
                return;
            default:
                PreviewSettingsDialog settingsDialog = new PreviewSettingsDialog(this.activity);
                // ClickAction with action 2 receives the settings dialog result.
                settingsDialog.listener = new ClickAction(this.activity, 2);
                settingsDialog.show();
                return;
        }
    }
}
