/*
 * Lays out a grid with the given span count and lets it scroll vertically only while the host
 * view's f flag is true.
 */
package shimmer.list;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public final class ShimmerGridLayoutManager extends GridLayoutManager {

    public final ShimmerRecyclerView shimmerView;

    public ShimmerGridLayoutManager(ShimmerRecyclerView recyclerView, Context context, int spanCount) {
        super(context, spanCount);
        this.shimmerView = recyclerView;
    }

    @Override
    public boolean canScrollVertically() {
        return shimmerView.f;
    }

}
