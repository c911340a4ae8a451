// Stand-in for an InMobi SDK internal (R8 name): an ad animation step (animates nothing here).
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class r0_2 {
    public static void a(g8_2.a_2 owner, View view, ValueAnimator animator) {
    }

    public static void b(g8_2.a_2 owner, View view, ValueAnimator animator) {
    }
}
