/*
 * Builds a placeholder row by inflating a shimmer wrapper and then inflating the caller's layout
 * into it.
 */
package shimmer.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {

    public final ShimmerLayout shimmerLayout;

    public ShimmerViewHolder(int layoutResId, LayoutInflater inflater, ViewGroup parent) {
        super(inflater.inflate(R.layout.viewholder_shimmer, parent, false));
        // The wrapper layout's root must be a ShimmerLayout, or this cast throws.
        shimmerLayout = (ShimmerLayout) itemView;
        // Attaching to the wrapper puts the caller's views inside the shimmer layout.
        inflater.inflate(layoutResId, shimmerLayout, true);
    }

}
