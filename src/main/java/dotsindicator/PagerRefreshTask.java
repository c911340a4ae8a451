/*
 * Runnable that updates a BaseDotsIndicator according to a mode chosen at construction. Modes 0, 2
 * and any other value call reset(). Mode 1 resizes the dot list to the pager's page count, redraws
 * and recolors the dots, then replaces the pager's page-change listener with a new
 * DotsPageListener and syncs it to the current page. Mode 1 reads the pager through
 * ViewPager2PageAdapter, whose kind field selects ViewPager2 (0) or ViewPager (otherwise). It
 * stores the registered listener back on that adapter so a later run can remove it.
 */
package dotsindicator;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import pageradapters.ViewPager2PageAdapter;
import pageradapters.ViewPager2PageAdapterImpl;

public final class PagerRefreshTask implements Runnable {

    /**
     * Selects the branch in run(): 1 refreshes dots and listeners, and every other value calls
     * reset().
     */
    public final int mode;
    public final BaseDotsIndicator indicator;

    public PagerRefreshTask(BaseDotsIndicator indicator, int mode) {
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                BaseDotsIndicator this$0 = indicator;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.reset();
                break;
            }
            case 1: {
                BaseDotsIndicator baseDotsIndicator = indicator;
                Intrinsics.checkNotNullParameter(baseDotsIndicator, "this$0");

                ArrayList<ImageView> arrayList = baseDotsIndicator.dots;
                int size = arrayList.size();
                PagerSource pagerSource = baseDotsIndicator.pager;
                // Mode 1 needs a non-null pager; checkNotNull throws a NullPointerException
                // otherwise.
                Intrinsics.checkNotNull(pagerSource);
                if (size < ((ViewPager2PageAdapter) pagerSource).getCount()) {
                    PagerSource pagerSource2 = baseDotsIndicator.pager;
                    Intrinsics.checkNotNull(pagerSource2);
                    // With too few dots, addDots receives the shortfall, so 2 dots and 5 pages
                    // adds 3.
                    int size2 = ((ViewPager2PageAdapter) pagerSource2).getCount() - arrayList.size();
                    baseDotsIndicator.addDots(size2);
                } else {
                    int size3 = arrayList.size();
                    PagerSource pagerSource3 = baseDotsIndicator.pager;
                    Intrinsics.checkNotNull(pagerSource3);
                    if (size3 > ((ViewPager2PageAdapter) pagerSource3).getCount()) {
                        int size4 = arrayList.size();
                        PagerSource pagerSource4 = baseDotsIndicator.pager;
                        Intrinsics.checkNotNull(pagerSource4);
                        // With too many dots, 5 dots and 3 pages give an excess of 2, and the loop
                        // removes the last dot twice.
                        int excess = size4 - ((ViewPager2PageAdapter) pagerSource4).getCount();
                        int removed = 0;
                        while (removed < excess) {
                            removed++;
                            DotsIndicator dotsIndicator = (DotsIndicator) baseDotsIndicator;
                            ViewGroup viewGroup = dotsIndicator.linearLayout;
                            if (viewGroup == null) {
                                // Removal casts the indicator to DotsIndicator and needs its
                                // linearLayout set; an unset layout throws
                                // UninitializedPropertyAccessException.
                                Intrinsics.throwUninitializedPropertyAccessException("linearLayout");
                                throw null;
                            }
                            // The last child of the layout and the last entry of dots are removed
                            // together, so the view list and the dots list shrink in step from the
                            // end.
                            viewGroup.removeViewAt(viewGroup.getChildCount() - 1);
                            ArrayList<ImageView> arrayList2 = dotsIndicator.dots;
                            arrayList2.remove(arrayList2.size() - 1);
                        }
                    }
                }
                // Once the count matches, the dots are redrawn, then each dot in dots is passed to
                // k.e_2.B with dotColor truncated to int.
                baseDotsIndicator.redraw();
                for (ImageView it : arrayList) {
                    k.e_2.B((int) baseDotsIndicator.dotColor, it);
                }
                PagerSource pagerSource5 = baseDotsIndicator.pager;
                Intrinsics.checkNotNull(pagerSource5);
                ViewPager2PageAdapter pagerAdapter = (ViewPager2PageAdapter) pagerSource5;
                // hasPages is true only when the pager view has an adapter reporting at least one
                // item. With no adapter, or an empty one, the listener swap and page sync are
                // skipped.
                boolean hasPages = false;
                switch (pagerAdapter.kind) {
                    case 0: {
                        ViewPager2 viewPager2 = (ViewPager2) pagerAdapter.pagerView;
                        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
                        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
                        if ((adapter != null ? adapter.getItemCount() : 0) > 0) {
                            hasPages = true;
                        }
                        break;
                    }
                    default: {
                        ViewPager viewPager = (ViewPager) pagerAdapter.pagerView;
                        Intrinsics.checkNotNullParameter(viewPager, "<this>");
                        PagerAdapter adapter = viewPager.getAdapter();
                        if ((adapter != null ? adapter.getCount() : 0) > 0) {
                            hasPages = true;
                        }
                        break;
                    }
                }
                if (hasPages) {
                    PagerSource pagerSource7 = baseDotsIndicator.pager;
                    Intrinsics.checkNotNull(pagerSource7);
                    ViewPager2PageAdapter viewPager2Adapter2 = (ViewPager2PageAdapter) pagerSource7;
                    // The listener that an earlier run stored on the adapter is unregistered
                    // first, so repeated refreshes leave a single page-change listener instead of
                    // stacking several.
                    switch (viewPager2Adapter2.kind) {
                        case 0: {
                            OnPageChangeCallback pageCallback = (OnPageChangeCallback) viewPager2Adapter2.listener;
                            if (pageCallback != null) {
                                ((ViewPager2) viewPager2Adapter2.pagerView).unregisterOnPageChangeCallback(pageCallback);
                            }
                            break;
                        }
                        default: {
                            ViewPager.OnPageChangeListener onPageChangeListener = (ViewPager.OnPageChangeListener) viewPager2Adapter2.listener;
                            if (onPageChangeListener != null) {
                                ((ViewPager) viewPager2Adapter2.pagerView).removeOnPageChangeListener(onPageChangeListener);
                            }
                            break;
                        }
                    }
                    DotsIndicator dotsIndicator2 = (DotsIndicator) baseDotsIndicator;
                    DotsPageListener dotsPageListener = new DotsPageListener(dotsIndicator2);
                    PagerSource pagerSource8 = baseDotsIndicator.pager;
                    Intrinsics.checkNotNull(pagerSource8);
                    ViewPager2PageAdapter viewPagerAdapter = (ViewPager2PageAdapter) pagerSource8;
                    switch (viewPagerAdapter.kind) {
                        case 0: {
                            m2.d_2 pageCallback = new m2.d_2(dotsPageListener, 3);
                            // ViewPager2 gets the DotsPageListener wrapped in m2.d_2 with argument
                            // 3. Both branches save the registered object in the adapter's
                            // listener field for the next removal.
                            viewPagerAdapter.listener = pageCallback;
                            ((ViewPager2) viewPagerAdapter.pagerView).registerOnPageChangeCallback(pageCallback);
                            break;
                        }
                        default: {
                            // ViewPager gets the DotsPageListener wrapped in
                            // ViewPager2PageAdapterImpl and added with addOnPageChangeListener.
                            ViewPager2PageAdapterImpl pageChangeListener = new ViewPager2PageAdapterImpl(dotsPageListener);
                            viewPagerAdapter.listener = pageChangeListener;
                            ((ViewPager) viewPagerAdapter.pagerView).addOnPageChangeListener(pageChangeListener);
                            break;
                        }
                    }
                    PagerSource pagerSource9 = baseDotsIndicator.pager;
                    Intrinsics.checkNotNull(pagerSource9);
                    // Right after registering, update receives offset 0.0 and the pager's current
                    // item, which is the page already showing, before any page change arrives.
                    dotsPageListener.update(0.0F, ((ViewPager2PageAdapter) pagerSource9).getCurrentItem());
                }
                break;
            }
            // Mode 2 and unknown modes behave like mode 0: only reset() runs.
            case 2: {
                BaseDotsIndicator this$0 = indicator;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.reset();
                break;
            }
            default: {
                BaseDotsIndicator this$0 = indicator;
                Intrinsics.checkNotNullParameter(this$0, "$baseDotsIndicator");
                this$0.reset();
                return;
            }
        }
    }
}
