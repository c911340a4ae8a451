// Stands in for the ViewPager2 page callback of tbuonomo dotsindicator's pager wrapper (R8 merged it
// under this name): each scroll goes to the indicator's page listener.
package m2;

import androidx.viewpager2.widget.ViewPager2;

import dotsindicator.DotsPageListener;

public class d_2 extends ViewPager2.OnPageChangeCallback {
    private final DotsPageListener listener;
    public final int kind;

    public d_2(DotsPageListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.update(positionOffset, position);
    }
}
