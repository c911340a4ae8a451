/*
 * Wraps a deferred call on eb_2: opcode 0 runs eb_2.b and every other opcode runs eb_2.c, each
 * given the stored target.
 */
package callbacks;

import com.inmobi.media.eb_2;

public final class TargetRunnable implements Runnable {
    public final int opcode;
    public final eb_2 target;

    public TargetRunnable(eb_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (opcode) {
            case 0: eb_2.b(target); break;
            default: eb_2.c(target);
        }
    }
}
