/*
 * Listener contract extending u5_2 with message and error callbacks plus ready and close notices.
 */
package app.controller.tasks;

import com.ironsource.q5_2;
import com.ironsource.u5_2;

public interface ControllerListener extends u5_2 {

    @Override
    void a(q5_2 payload);

    void onMessage(String message);
    void onError(String error);

    void onReady();
    void onClose();
}
