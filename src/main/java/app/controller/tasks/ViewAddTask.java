/*
 * Runnable that adds the host view to the ViewGroup h_2.a returns for it, doing nothing when that
 * group is null.
 */
package app.controller.tasks;

import android.view.ViewGroup;

import com.ironsource.sdk.controller.h_2;

public final class ViewAddTask implements Runnable {

    public final h_2 hostView;

    public ViewAddTask(h_2 hostView) {
        this.hostView = hostView;
    }

    @Override
    public void run() {
        ViewGroup wrapper = h_2.a(hostView);
        if (wrapper != null) {
            // addView throws IllegalStateException if the view already has a parent, so running
            // this twice without a removal fails.
            wrapper.addView(hostView);
        }
    }
}
