/*
 * Defers one of five static g6_2 calls, each taking the stored target and two strings. The opcode
 * set at construction picks which call runs.
 */
package callbacks;

import com.inmobi.media.g6_2;

public final class StringPairRunnable implements Runnable {
    public final int opcode;
    public final g6_2 target;
    public final String first;
    public final String second;

    public StringPairRunnable(g6_2 target, String first, String second, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Fields are read into locals once. The mapping is 0 to b, 1 to e, 2 to d, 3 to a and any
        // other value to c, always passing the strings in first, second order.
        int op = opcode;
        String secondText = second;
        String firstText = first;
        g6_2 owner = target;
        switch (op) {
            case 0: g6_2.b(owner, firstText, secondText); break;
            case 1: g6_2.e(owner, firstText, secondText); break;
            case 2: g6_2.d(owner, firstText, secondText); break;
            case 3: g6_2.a(owner, firstText, secondText); break;
            default: g6_2.c(owner, firstText, secondText);
        }
    }
}
