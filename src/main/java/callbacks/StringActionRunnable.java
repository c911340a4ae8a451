/*
 * Defers one of three static g6_2 calls, chosen by opcode, each taking the stored target and a
 * string.
 */
package callbacks;

import com.inmobi.media.g6_2;

public final class StringActionRunnable implements Runnable {
    public final int opcode;
    public final g6_2 target;
    public final String text;

    public StringActionRunnable(g6_2 target, String text, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.text = text;
    }

    @Override
    public void run() {
        // Opcode 0 runs c, 1 runs a, and any other value runs b.
        switch (opcode) {
            case 0: g6_2.c(target, text); break;
            case 1: g6_2.a(target, text); break;
            default: g6_2.b(target, text);
        }
    }
}
