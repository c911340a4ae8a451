// Stands in for tbuonomo dotsindicator's BaseDotsIndicator where the tree's copy of its refresh step
// reaches what the library (4.2) keeps private or protected: the dots, the pager, the dot size, and
// adding, recolouring and refreshing the dots.
package dotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

public abstract class BaseDotsIndicator extends FrameLayout {
    public final ArrayList<ImageView> dots = new ArrayList<>();
    public PagerSource pager;
    public float dotColor;

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotColor = 16 * context.getResources().getDisplayMetrics().density;
    }

    public abstract void addDot(int index);

    public abstract void refreshDotColor(int index);

    public void addDots(int count) {
        for (int i = 0; i < count; i++) {
            addDot(i);
        }
    }

    public void redraw() {
        for (int i = 0; i < dots.size(); i++) {
            refreshDotColor(i);
        }
    }

    public void reset() {
        redraw();
    }
}
