/*
 * Click handler for one dot of a DotsIndicator: it moves the indicator's pager to the dot's page
 * with smooth scrolling, going through ViewPager2PageAdapter to reach either a ViewPager2 or a
 * ViewPager depending on its kind field.
 */
package dotsindicator;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;


import kotlin.jvm.internal.Intrinsics;

import pageradapters.ViewPager2PageAdapter;

public final class DotClickListener implements View.OnClickListener {

    public final DotsIndicator indicator;
    public final int index;

    public DotClickListener(DotsIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int dotsCount = DotsIndicator.n;
        Intrinsics.checkNotNullParameter(this.indicator, "this$0");
        // Clicks are ignored while dots are not clickable, or when the pager is null, since a null
        // pager counts as 0 pages.
        if (this.indicator.getDotsClickable()) {
            PagerSource pagerSource = this.indicator.getPager();
            // The index must be below the page count: with 3 pages, dot 2 jumps to page 2, while
            // dot 3 does nothing.
            if ((pagerSource != null ? ((ViewPager2PageAdapter) pagerSource).getCount() : 0) > this.index) {
                PagerSource pagerSource2 = this.indicator.getPager();
                Intrinsics.checkNotNull(pagerSource2);
                ViewPager2PageAdapter viewPagerAdapter = (ViewPager2PageAdapter) pagerSource2;
                // kind 0 means pagerView is a ViewPager2; any other value is cast to ViewPager.
                switch (viewPagerAdapter.kind) {
                    case 0: {
                        ViewPager2 viewPager2 = (ViewPager2) viewPagerAdapter.pagerView;
                        int currentItem = this.index;
                        viewPager2.setCurrentItem(currentItem, true);
                        return;
                    }
                    default: {
                        ViewPager viewPager = (ViewPager) viewPagerAdapter.pagerView;
                        int currentItem2 = this.index;
                        viewPager.setCurrentItem(currentItem2, true);
                        return;
                    }
                }
            }
        }
    }
}
