/*
 * One class serves two sets of views: the category row, built by inflate or the first constructor,
 * and a header of back button, right-hand button and title, built by the constructor that takes a
 * variant. Each constructor sets the other set's fields to null, so a caller can read only the
 * fields of the set it built. getRoot picks the root by looking at variant.
 */
package app.review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;

/**
 * The views of R.layout.item_category, one category row of the charging-animation list: its name,
 * "show all", its animations and the shimmer over them while they load. R8 merged a second layout
 * into it (variant 2): a screen header, back button, right-hand button and title (the review
 * screen's R.id.view_header, bound by ReviewActivity.createBinding).
 */
public final class ItemCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCategory;
    public final TextView tvShowAll;
    public final RecyclerView rcvItemCategory;
    public final ShimmerFrameLayout shimmerCategory;
    public final ConstraintLayout headerLayout;
    public final View ivBack;
    public final View ivRight;
    public final View tvTitle;
    /**
     * The first constructor sets this to 0; the header constructor stores whatever it is given,
     * and only the value 2 makes getRoot return headerLayout.
     */
    public final int variant;

    public ItemCategoryBinding(LinearLayout rootView, TextView tvCategory, TextView tvShowAll,
                               RecyclerView rcvItemCategory, ShimmerFrameLayout shimmerCategory) {
        this.rootView = rootView;
        this.tvCategory = tvCategory;
        this.tvShowAll = tvShowAll;
        this.rcvItemCategory = rcvItemCategory;
        this.shimmerCategory = shimmerCategory;
        this.headerLayout = null;
        this.ivBack = null;
        this.ivRight = null;
        this.tvTitle = null;
        // Variant 0 keeps getRoot on rootView, the row's LinearLayout.
        this.variant = 0;
    }

    public ItemCategoryBinding(ConstraintLayout headerLayout, View ivBack, View ivRight, View tvTitle, int variant) {
        this.rootView = null;
        this.tvCategory = null;
        this.tvShowAll = null;
        this.rcvItemCategory = null;
        this.shimmerCategory = null;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
        this.variant = variant;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category, parent, attachToParent);
        // The inflated root is cast to LinearLayout; the four children are found by id with no
        // null check, so a missing one leaves its field null.
        return new ItemCategoryBinding((LinearLayout) root,
                root.findViewById(R.id.tv_category),
                root.findViewById(R.id.tv_show_all),
                root.findViewById(R.id.rcv_item_category),
                root.findViewById(R.id.shimmer_category));
    }

    @Override
    public View getRoot() {
        // Example: a header binding built with variant 2 returns headerLayout; a row binding,
        // whose variant is 0, returns rootView.
        return variant == 2 ? headerLayout : rootView;
    }
}
