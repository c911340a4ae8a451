/*
 * Runnable that takes a name from the data's h() and passes it with the controller's b to the
 * listener's b method.
 */
package app.controller.tasks;

import com.ironsource.i3_2;
import com.ironsource.sdk.controller.n_2;
import com.ironsource.t3_2;

public final class OfferwallCreditTask implements Runnable {

    public final n_2 controller;

    public final i3_2 listener;
    public final t3_2 data;

    public OfferwallCreditTask(
            n_2 controller,
            i3_2 listener,
            t3_2 data) {

        this.controller = controller;
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        // h() is called when the task runs, so it reflects the data's state at that time.
        String name = this.data.h();
        listener.b(name, controller.b);
    }
}
