package androidx.appcompat.view.menu;

import android.view.ViewTreeObserver;

import app.colordialog.ColorPickerDialog;

/**
 * Global-layout listener that R8 merged with appcompat's popup layout listeners; of its kinds only
 * the colour picker's (2) is constructed. On the first layout pass, once the hue strip and the
 * square are measured, it places both pointers on the dialog's colour and removes itself.
 */
public final class ColorPickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public ColorPickerLayoutListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onGlobalLayout() {
        ColorPickerDialog dialog = (ColorPickerDialog) this.target;
        dialog.updateHuePointer();
        dialog.updateSatBriPointer();
        dialog.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
