/*
 * Adapts a ValueAnimator frame callback into one of two static r0_2 handlers, chosen by an opcode
 * fixed at construction. Each frame passes the owner and view captured with it, along with the
 * animator.
 */
package callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.g8_2;
import com.inmobi.media.r0_2;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int opcode;
    public final g8_2.a_2 owner;
    public final View view;

    public AnimationUpdateListener(g8_2.a_2 owner, View target, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.view = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Opcode 0 goes to r0_2.a. Any other value, not just 1, falls through to r0_2.b.
        switch (opcode) {
            case 0: r0_2.a(owner, view, animation); break;
            default: r0_2.b(owner, view, animation);
        }
    }
}
