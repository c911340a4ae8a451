// Stand-in for the Facebook SDK's codeless ViewHierarchy (R8 name): a view's parent, children and hint.
package views;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a view's parent group, its direct children and, for text views only, its hint as its name
 * (otherwise empty).
 */
public final class ViewHierarchy {
    public static ViewGroup getParent(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof ViewGroup ? (ViewGroup) parent : null;
    }

    public static List<View> getChildren(View view) {
        List<View> children = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(group.getChildAt(i));
            }
        }
        return children;
    }

    public static String getViewName(View view) {
        CharSequence hint = view instanceof TextView ? ((TextView) view).getHint() : null;
        return hint != null ? hint.toString() : "";
    }
}
