/*
 * Defers a g6_2 call that carries a boolean and a string. The arguments are stored so the object
 * can be posted as a Runnable, and the opcode picks the method when it runs.
 */
package callbacks;

import com.inmobi.media.g6_2;

public final class BoolStringRunnable implements Runnable {
    public final int opcode;
    public final g6_2 target;
    public final boolean flag;
    public final String text;

    public BoolStringRunnable(g6_2 target, boolean flag, String text, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void run() {
        // Opcode 0 runs g6_2.a; every other value runs g6_2.b with the same three arguments.
        switch (opcode) {
            case 0: g6_2.a(target, flag, text); break;
            default: g6_2.b(target, flag, text);
        }
    }
}
