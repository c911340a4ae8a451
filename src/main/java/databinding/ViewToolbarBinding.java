package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * A screen's toolbar (R.id.mViewToolbar): the toolbar is its own root. kind is the form the
 * detail screen builds it in (2); nothing reads it.
 */
public final class ViewToolbarBinding implements ViewBinding {
    public final int kind;
    public final Toolbar rootView;
    public final Toolbar toolbar;

    public ViewToolbarBinding(int kind, Toolbar rootView, Toolbar toolbar) {
        this.kind = kind;
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }
}
