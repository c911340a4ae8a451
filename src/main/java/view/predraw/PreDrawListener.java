/*
 * Pre-draw listener that serves three different target types by kind and returns the delegate's
 * result as its own onPreDraw answer.
 */
package view.predraw;

import android.view.ViewTreeObserver;

import com.applovin.impl.mediation.nativeAds.a.c_2;
import com.inmobi.media.j3_2;
import com.vungle.ads.internal.x0_2;

/**
 * Forwards onPreDraw to the target selected by {@code kind}.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    /**
     * Must be an instance of the type that the branch chosen by kind casts to, or onPreDraw throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * 0 and 1 select the first two delegates, and any other value selects the last one.
     */
    public final int kind;

    public PreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        Object obj = target;
        switch (kind) {
            case 0:
                return c_2.b((c_2) obj);
            case 1:
                return j3_2.a((j3_2) obj);
            default:
                return x0_2.a((x0_2) obj);
        }
    }
}
