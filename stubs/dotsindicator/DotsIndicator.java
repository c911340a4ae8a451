// Stands in for tbuonomo dotsindicator's DotsIndicator where the tree's copy reaches what the library
// (4.2) keeps private: the row that holds the dots, and the pager and click switch it reads.
package dotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DotsIndicator extends BaseDotsIndicator {
    public static int n;
    public LinearLayout linearLayout;
    private boolean dotsClickable = true;

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        linearLayout = new LinearLayout(context);
        addView(linearLayout);
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public PagerSource getPager() {
        return pager;
    }

    @Override
    public void addDot(int index) {
        ImageView dot = new ImageView(getContext());
        DotDrawable background = new DotDrawable();
        background.setCornerRadius(dotColor / 2);
        dot.setBackground(background);
        linearLayout.addView(dot, new LinearLayout.LayoutParams((int) dotColor, (int) dotColor));
        dots.add(dot);
    }

    @Override
    public void refreshDotColor(int index) {
        ((DotDrawable) dots.get(index).getBackground()).setColor(index == 0 ? 0xFF0662CF : 0xFF36C7FC);
    }
}
