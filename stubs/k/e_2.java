// Stands in for tbuonomo dotsindicator's setWidth helper, which R8 merged under this name: sets a
// view's layout width.
package k;

import android.view.View;
import android.view.ViewGroup;

public final class e_2 {
    private e_2() {
    }

    public static void B(int width, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.requestLayout();
    }
}
