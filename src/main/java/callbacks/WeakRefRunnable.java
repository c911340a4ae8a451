/*
 * Posts a call to o8_2 that holds its argument through a WeakReference, so the queued runnable
 * does not keep the referent alive. Opcode 0 runs o8_2.b and any other value runs o8_2.a.
 */
package callbacks;

import com.inmobi.media.o8_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {
    public final int opcode;
    public final WeakReference reference;

    public WeakRefRunnable(int opcode, WeakReference ref) {
        this.opcode = opcode;
        this.reference = ref;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0: o8_2.b(reference); break;
            default: o8_2.a(reference);
        }
    }
}
