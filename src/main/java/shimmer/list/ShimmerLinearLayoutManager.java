/*
 * Extends a linear layout manager whose behaviour depends on mode and host. For a shimmer list
 * host, scrolling along the list's axis follows the host's f flag. For a ViewPager2 host, it lays
 * out extra pages off screen according to the pager's offscreen limit and refuses child-driven
 * scrolling into view. The host type must match the mode, or the casts throw ClassCastException.
 */
package shimmer.list;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ShimmerLinearLayoutManager extends LinearLayoutManager {
    // 0 and 1: host is a ShimmerRecyclerView (vertical / horizontal); 2: host is a ViewPager2
    public final int mode;
    public final ViewGroup host;

    public ShimmerLinearLayoutManager(ShimmerRecyclerView recyclerView, Context context) {
        // Mode 1 is always a horizontal, non-reversed list.
        super(context, RecyclerView.HORIZONTAL, false);
        this.mode = 1;
        this.host = recyclerView;
    }

    public ShimmerLinearLayoutManager(ViewGroup viewGroup, Context context, int mode) {
        // Starts with the default vertical orientation, whatever mode is passed.
        super(context);
        this.mode = mode;
        this.host = viewGroup;
    }

    @Override
    public boolean canScrollVertically() {
        switch (this.mode) {
            case 0: {
                ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) this.host;
                // Only mode 0 ties vertical scrolling to the flag; the other modes keep the base
                // behaviour.
                return shimmerRecyclerView.f;
            }
            default: return super.canScrollVertically();
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        switch (this.mode) {
            case 1: {
                ShimmerRecyclerView shimmerRecyclerView = (ShimmerRecyclerView) this.host;
                // Only mode 1 ties horizontal scrolling to the flag.
                return shimmerRecyclerView.f;
            }
            default: return super.canScrollHorizontally();
        }
    }

    @Override
    public void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        switch (this.mode) {
            case 2: {
                ViewPager2 viewPager2 = (ViewPager2) this.host;
                int offscreenPageLimit = viewPager2.getOffscreenPageLimit();
                // With the default limit, the base class decides the extra space.
                if (offscreenPageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
                    super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                    return;
                }
                // One page is the content size along the orientation, minus padding. For example,
                // horizontal with width 1080, 20 padding on each side and limit 2 gives a pageSize
                // of 1040, so 2080 extra pixels are laid out before and after the visible area.
                int pageSize = getOrientation() == RecyclerView.HORIZONTAL ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
                extraLayoutSpace[0] = pageSize * offscreenPageLimit;
                extraLayoutSpace[1] = pageSize * offscreenPageLimit;
                break;
            }
            default: super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler,
                                                  RecyclerView.State state,
                                                  AccessibilityNodeInfoCompat info) {
        switch (this.mode) {
            case 2: {
                // Node info comes from the base class for every mode.
                super.onInitializeAccessibilityNodeInfo(recycler, state, info);
                ViewPager2 viewPager2 = (ViewPager2) this.host;
                viewPager2.getClass();
                break;
            }
            default: super.onInitializeAccessibilityNodeInfo(recycler, state, info);
        }
    }

    @Override
    public boolean performAccessibilityAction(RecyclerView.Recycler recycler,
                                              RecyclerView.State state,
                                              int action,
                                              Bundle args) {
        switch (this.mode) {
            case 2: {
                ViewPager2 viewPager2 = (ViewPager2) this.host;
                viewPager2.getClass();
                break;
            }
        }
        // Every mode ends in the base implementation, so the action's result is always the base
        // class's result.
        return super.performAccessibilityAction(recycler, state, action, args);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent,
                                                 View child,
                                                 Rect rect,
                                                 boolean immediate,
                                                 boolean focusedChildVisible) {
        switch (this.mode) {
            // In mode 2 no scroll is made to bring a requested child rectangle on screen, and
            // false reports that nothing moved.
            case 2: return false;
            default: break;
        }
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible);
    }

}
