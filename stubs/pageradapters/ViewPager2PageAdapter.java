// Stands in for the two pager wrappers of tbuonomo dotsindicator (ViewPager2 for kind 0, ViewPager
// otherwise), which R8 merged into one class: the pager, its page listener and its page count.
package pageradapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import dotsindicator.PagerSource;

public class ViewPager2PageAdapter implements PagerSource {
    public int kind;
    public Object pagerView;
    public Object listener;

    public int getCount() {
        if (kind == 0) {
            RecyclerView.Adapter<?> adapter = ((ViewPager2) pagerView).getAdapter();
            return adapter != null ? adapter.getItemCount() : 0;
        }
        PagerAdapter adapter = ((ViewPager) pagerView).getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }

    public int getCurrentItem() {
        return kind == 0 ? ((ViewPager2) pagerView).getCurrentItem() : ((ViewPager) pagerView).getCurrentItem();
    }
}
