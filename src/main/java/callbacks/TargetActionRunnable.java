/*
 * Defers one of three static e9_2 actions, chosen by opcode, each taking only the stored target.
 */
package callbacks;

import com.inmobi.media.e9_2;

public final class TargetActionRunnable implements Runnable {
    public final int opcode;
    public final e9_2 target;

    public TargetActionRunnable(e9_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public void run() {
        // Opcode 0 runs D, 1 runs z, and any other value runs C.
        switch (opcode) {
            case 0: e9_2.D(target); break;
            case 1: e9_2.z(target); break;
            default: e9_2.C(target);
        }
    }
}
