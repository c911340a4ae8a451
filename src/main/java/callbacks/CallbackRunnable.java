/*
 * Packages a deferred f0_2.a call for an f0_2 owner. The callback argument is narrowed to an
 * Activity or to a View depending on the opcode, and it travels with a long, a flag and an e0_2
 * listener.
 */
package callbacks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.e0_2;
import com.inmobi.media.f0_2;

public final class CallbackRunnable implements Runnable {
    public final int opcode;
    public final f0_2 owner;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final e0_2 listener;

    /**
     * The flags parameter becomes the opcode, and id is stored as timestamp.
     */
    public CallbackRunnable(f0_2 owner, KeyEvent.Callback callback, long id, boolean flag, e0_2 listener, int flags) {
        this.opcode = flags;
        this.owner = owner;
        this.callback = callback;
        this.timestamp = id;
        this.flag = flag;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The stored callback must match the opcode: opcode 0 needs an Activity and any other
        // opcode needs a View, otherwise run throws ClassCastException.
        switch (opcode) {
            case 0: f0_2.a(owner, (Activity) callback, timestamp, flag, listener); break;
            default: f0_2.a(owner, (View) callback, timestamp, flag, listener);
        }
    }
}
