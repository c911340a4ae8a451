/*
 * Holds the five views of one ring-tone row, passed in already found; the binding does no lookup
 * of its own and stores whatever the caller passes, null included.
 */
package app.review.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for one row of the ring-tone list (item_list_ring_tone); RingToneAdapter looks the views
 * up and builds it.
 */
public final class ItemRingToneBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final RadioButton radioButton;

    public final AppCompatTextView title;

    public final View view;

    public final RelativeLayout container;

    public ItemRingToneBinding(
            ConstraintLayout root,
            RadioButton radioButton,
            AppCompatTextView title,
            View view,
            RelativeLayout container) {
        this.root = root;
        this.radioButton = radioButton;
        this.title = title;
        this.view = view;
        this.container = container;
    }

    /**
     * getRoot narrows its return type to ConstraintLayout, so callers get the row's root without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
