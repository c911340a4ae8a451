/*
 * Full-screen dialog with a progress spinner whose indeterminate drawable is tinted with the app's
 * yellow colour.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

public final class LoadingDialog extends Dialog {
  public LoadingDialog(Context context) {
    super(context, R.style.FABDialogCongratulations);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.view_dialog_ads);
    Window window = getWindow();
    if (window != null) {
      // MATCH_PARENT on both axes, so the dialog window fills the screen.
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    ProgressBar progressBar = (ProgressBar) findViewById(R.id.mProgressBar);
    // MULTIPLY blends the yellow with the drawable's own pixels, so transparent areas stay
    // transparent and only the drawn parts take the tint.
    PorterDuffColorFilter porterDuffColorFilter =
        new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(progressBar
            .getContext(), R.color.color_yellow),
            PorterDuff.Mode.MULTIPLY);
    // The filter goes only on the indeterminate drawable, the one shown while the bar runs in
    // indeterminate mode.
    progressBar.getIndeterminateDrawable().setColorFilter(porterDuffColorFilter);
  }
}
