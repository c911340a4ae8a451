/*
 * A content frame for a panel's decor view. It gives DialogDelegate the first look at key events,
 * and closes panel 0 when a touch starts just outside its bounds. Background resources are loaded
 * through AppCompatResources.
 */
package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ContentFrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

public final class TouchDismissLayout extends ContentFrameLayout {

    public final DialogDelegate delegate;

    public TouchDismissLayout(DialogDelegate dialogDelegate, ContextThemeWrapper themedContext) {
        super(themedContext);
        this.delegate = dialogDelegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Returns true if either the delegate or the normal dispatch handled the key.
        if (!this.delegate.handleKeyEvent(keyEvent) && !super.dispatchKeyEvent(keyEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN is checked; later events of a gesture go through normal
        // interception.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        boolean outside = false;
        // Allows 5 pixels of slack: with width 300, x = 305 counts as inside and 306 as outside;
        // likewise -5 is inside and -6 outside.
        if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
            outside = true;
        }
        if (!outside) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        DialogDelegate dialogDelegate = this.delegate;
        // Closes panel 0 and consumes the down event, so child views never see that gesture.
        dialogDelegate.closePanel(dialogDelegate.getPanel(0), true);
        return true;
    }

    @Override
    public final void setBackgroundResource(int i) {
        // Loads the drawable through AppCompatResources instead of the platform resource loader.
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), i));
    }
}
