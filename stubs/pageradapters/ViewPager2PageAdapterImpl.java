// Stands in for the ViewPager page listener of tbuonomo dotsindicator's pager wrapper: each scroll
// goes to the indicator's page listener.
package pageradapters;

import androidx.viewpager.widget.ViewPager;

import dotsindicator.DotsPageListener;

public class ViewPager2PageAdapterImpl implements ViewPager.OnPageChangeListener {
    private final DotsPageListener listener;

    public ViewPager2PageAdapterImpl(DotsPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        listener.update(positionOffset, position);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
