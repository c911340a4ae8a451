/*
 * Runnable that removes the host view from the ViewGroup h_2.a returns for it; a null group means
 * nothing happens.
 */
package app.controller.tasks;

import android.view.ViewGroup;

import com.ironsource.sdk.controller.h_2;

public final class ViewRemoveTask implements Runnable {

    public final h_2 hostView;

    public ViewRemoveTask(h_2 hostView) {
        this.hostView = hostView;
    }

    @Override
    public void run() {
        ViewGroup wrapper = h_2.a(hostView);
        if (wrapper != null) {
            // Like ViewAddTask, this changes the view tree, so it must run on the thread that owns
            // the views.
            wrapper.removeView(hostView);
        }
    }
}
