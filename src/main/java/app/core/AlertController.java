/*
 * Holds the state of one alert dialog: title, message, icon, up to three buttons and an optional
 * list. The constructor reads layout ids and flags from the theme's alert dialog style.
 * DataHolder.create copies builder parameters into these fields, and setButton wraps each click
 * listener in a Message from ButtonHandler. The static helpers set a button's layout weight,
 * toggle scroll indicators and pick which of two panel views to use.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import android.widget.ListView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;


public final class AlertController {

    public final Window window;
    public final ButtonHandler buttonHandler;

    public ListAdapter listAdapter;
    public ListView listView;
    public Button neutralButton;
    public Message neutralMessage;
    public CharSequence neutralText;
    public Drawable neutralIcon;
    public Button negativeButton;
    public Message negativeMessage;
    public CharSequence negativeText;
    public Drawable negativeIcon;
    public Button positiveButton;
    public Message positiveMessage;
    public CharSequence positiveText;
    public Drawable positiveIcon;
    public TextView messageView;
    public CharSequence message;
    public final int listItemLayoutId;
    public final int listLayoutId;
    public final int layoutId;
    public final int singleChoiceLayoutId;
    public ImageView iconView;
    public Drawable icon;
    public final int iconId;
    public View customView;
    public NestedScrollView scrollView;
    public final boolean showTitle;
    public TextView titleView;
    public CharSequence title;
    public final Context context;
    public final AppCompatDialog dialog;
    /**
     * 0 means no icon resource; setting a drawable icon resets it, and a resource id clears the
     * drawable.
     */
    public int iconResId = 0;
    /**
     * -1 means no list item is checked.
     */
    public int checkedItem = -1;
    public final AlertHandler alertHandler = new AlertHandler(this);

    public AlertController(Context context, AppCompatDialog dc, Window window) {
        this.context = context;
        this.dialog = dc;
        this.window = window;
        this.buttonHandler = new ButtonHandler(dc);
        // Reads the AlertDialog styleable under the alertDialogStyle theme attribute; indexes
        // follow the styleable order. Missing resources default to 0 and showTitle defaults to
        // true.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.AlertDialog, R.attr.alertDialogStyle, 0);

        this.layoutId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);

        this.listItemLayoutId = obtainStyledAttributes.getResourceId(7, 0);
        this.singleChoiceLayoutId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);

        this.iconId = obtainStyledAttributes.getDimensionPixelSize(1, 0);

        // The TypedArray must not be read after recycle, so every value is copied into fields
        // first.
        obtainStyledAttributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features have to be requested before
        // content is set, so it is done at construction.
        dc.getDelegate().requestWindowFeature(1);
    }

    public static void centerButton(Button button) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
        // Gravity 1 is CENTER_HORIZONTAL, and weight 0.5 gives the button half of a row. The cast
        // assumes the button sits in a LinearLayout.
        layoutParams.gravity = 1;
        layoutParams.weight = 0.5f;
        button.setLayoutParams(layoutParams);
    }

    public static void updateScrollIndicators(View view, View view2, View view3) {
        int i = 0;
        if (view2 != null) {
            // 0 is VISIBLE and 4 is INVISIBLE, which keeps the indicator's space. The top
            // indicator shows only when the content can scroll up (-1), the bottom one when it can
            // scroll down (1).
            view2.setVisibility(view.canScrollVertically(-1) ? 0 : 4);
        }
        if (view3 != null) {
            if (!view.canScrollVertically(1)) {
                i = 4;
            }
            view3.setVisibility(i);
        }
    }

    /**
     * Prefers the first view and drops the second from its parent, so only one stays in the
     * layout. With no first view the second is used; either is inflated if it is a ViewStub. If
     * both are null it returns null.
     */
    public static ViewGroup resolvePanel(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                view2 = ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            view = ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    public final void setButton(int i, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        // Without a listener the stored message is null, so clicking that button sends nothing.
        Message obtainMessage = onClickListener != null ? this.buttonHandler.obtainMessage(i, onClickListener) : null;
        // -1, -2 and -3 are the DialogInterface positive, negative and neutral ids; any other id
        // throws. Setting text always clears that button's icon.
        if (i != -3) {
            if (i != -2) {
                if (i != -1) {
                    throw new IllegalArgumentException("Button does not exist");
                }
                this.positiveText = charSequence;
                this.positiveMessage = obtainMessage;
                this.positiveIcon = null;
                return;
            }
            this.negativeText = charSequence;
            this.negativeMessage = obtainMessage;
            this.negativeIcon = null;
            return;
        }
        this.neutralText = charSequence;
        this.neutralMessage = obtainMessage;
        this.neutralIcon = null;
    }
}
