package app.evvevia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.AnimationListAdapter;
import app.review.binding.ItemCategoryBinding;

import java.util.ArrayList;

/**
 * Row holder for one category. The binding root is the item view, items starts empty, and the
 * constructor leaves animationAdapter null.
 */
public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_TYPE;
    public AnimationListAdapter animationAdapter;
    public final ChargingAnimationAdapter adapter;
    public final ArrayList items;
    public final ItemCategoryBinding binding;

    static {
        // DEFAULT_TYPE is always 0.
        DEFAULT_TYPE = 0;
    }

    public CategoryViewHolder(ChargingAnimationAdapter adapter, ItemCategoryBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.items = new ArrayList();
    }

    /** The row's views. */
    public final ItemCategoryBinding getBinding() {
        return this.binding;
    }

    /** The list adapter this row belongs to. */
    public final ChargingAnimationAdapter getParentAdapter() {
        return this.adapter;
    }

    /** Hides the row's loading shimmer, once its animations had time to show. */
    public final void hideShimmer() {
        this.binding.shimmerCategory.stopShimmer();
        this.binding.shimmerCategory.setVisibility(View.GONE);
    }
}
