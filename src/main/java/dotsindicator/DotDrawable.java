/*
 * GradientDrawable whose setColor simply passes the color to GradientDrawable.
 */
package dotsindicator;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {

    @Override
    public final void setColor(int color) {
        super.setColor(color);
    }
}
