/*
 * Routes touch events to one of four static r3_2 handlers chosen by opcode. The handler's result
 * is returned as the consumed flag.
 */
package callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.r3_2;

public final class TouchListener implements View.OnTouchListener {
    public final int opcode;
    public final r3_2 target;

    public TouchListener(r3_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The returned boolean tells the framework whether the event was consumed. Opcodes 0, 1
        // and 2 map to b, d and c, and any other value maps to a.
        switch (opcode) {
            case 0: return r3_2.b(target, view, event);
            case 1: return r3_2.d(target, view, event);
            case 2: return r3_2.c(target, view, event);
            default: return r3_2.a(target, view, event);
        }
    }
}
