// Stands in for appcompat's AlertDialog where its copied builder needs what is not public: the
// theme resolution, the (Context, theme) constructor and the controller.
package app.core;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDialog;

public class AlertDialog extends AppCompatDialog {
    public final AlertController controller;

    public AlertDialog(Context context, int themeResId) {
        super(context, resolveTheme(themeResId, context));
        this.controller = new AlertController(getContext(), this, getWindow());
    }

    public static int resolveTheme(int themeResId, Context context) {
        if (((themeResId >>> 24) & 0xFF) >= 1) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
