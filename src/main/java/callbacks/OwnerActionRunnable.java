/*
 * Defers one of three static g6_2 calls, chosen by opcode, each taking only the stored target.
 */
package callbacks;

import com.inmobi.media.g6_2;

public final class OwnerActionRunnable implements Runnable {
    public final int opcode;
    public final g6_2 target;

    public OwnerActionRunnable(g6_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void run() {
        // Opcode 0 runs c, 1 runs b, and any other value runs a.
        switch (opcode) {
            case 0: g6_2.c(target); break;
            case 1: g6_2.b(target); break;
            default: g6_2.a(target);
        }
    }
}
