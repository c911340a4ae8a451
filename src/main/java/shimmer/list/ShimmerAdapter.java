/*
 * Supplies a configurable number of placeholder rows for a RecyclerView, each row a
 * caller-supplied layout wrapped in a shimmer layout. Callers set the public fields before views
 * are created. onCreateViewHolder copies the fields onto each new row, and onBindViewHolder starts
 * that row's animation.
 */
package shimmer.list;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerAdapter extends RecyclerView.Adapter {

    public int layoutResId;
    public int color;
    public Drawable background;
    public int angle;
    public int animationDuration;
    public boolean reversed;
    public int itemCount;

    @Override
    public int getItemCount() {
        // Rows carry no data, so this count alone decides how many placeholders appear.
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShimmerViewHolder shimmerHolder = (ShimmerViewHolder) holder;
        // The animation is started on every bind, including when a recycled row is reused.
        shimmerHolder.shimmerLayout.startShimmerAnimation();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Settings are read only here, so a field changed later affects newly created rows but not
        // existing ones.
        ShimmerViewHolder viewHolder = new ShimmerViewHolder(layoutResId, inflater, parent);
        int color = this.color;
        ShimmerLayout shimmerLayout = viewHolder.shimmerLayout;
        shimmerLayout.setShimmerColor(color);
        shimmerLayout.setShimmerAngle(this.angle);
        Drawable background = this.background;
        // A null background keeps whatever background the inflated layout already has.
        if (background != null) {
            shimmerLayout.setBackground(background);
        }
        shimmerLayout.setShimmerAnimationDuration(this.animationDuration);
        shimmerLayout.setAnimationReversed(this.reversed);
        return viewHolder;
    }

}
