// Stands in for cooltechworks' ShimmerRecyclerView (not served here) as far as the tree's copies of
// its layout managers use it: a RecyclerView whose field f says whether it may scroll.
package com.cooltechworks.views.shimmer;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    public boolean f = true;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }
}
