/*
 * Describes one animated value span: a start and end value, the frames where the span begins and
 * ends, and either one interpolator or separate x and y interpolators. getStartProgress and
 * getEndProgress turn those frames into fractions of the composition's frame range. They use
 * Float.MIN_VALUE in startProgress and endProgress as the not-yet-computed marker. getEndProgress
 * calls getStartProgress, so the first end lookup fills both caches. Keyframes built without a
 * composition always report the full range, 0 to 1.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.GradientColor;

/**
 * Holds a start and end value over a frame span. Progress values are fractions of the span from
 * the composition's start frame (k) to its end frame (l); they are computed on first use and then
 * cached.
 */
public class Keyframe {
    public final LottieComposition composition;
    public PointF cp1 = null;
    public PointF cp2 = null;
    /**
     * getEndProgress treats Float.MIN_VALUE as not yet computed and fills this field on its first
     * call.
     */
    public float endProgress = Float.MIN_VALUE;
    /**
     * Null means the span runs to the composition's end, and getEndProgress then yields 1.
     */
    public Float endFrame;
    public float endValueFloat = -3.9876458E6f;
    public int endValueInt = 784923401;

    public final Interpolator interpolator;
    public float startProgress = Float.MIN_VALUE;
    public final float startFrame;
    public float startValueFloat = -3.9876458E6f;
    public int startValueInt = 784923401;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public Object endValue;
    public final Object startValue;

    /**
     * Constant keyframe: the same value at both ends and no composition, so progress is 0 to 1 and
     * isStatic is true.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        // Widest possible frame span, from Float.MIN_VALUE up to Float.MAX_VALUE.
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Split-axis keyframe with a null endFrame, so getEndProgress gives 1 once a composition is
     * set.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Keeps all three interpolators, so isStatic is false if any one of them is non-null.
     */
    public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Start and end gradients may differ, but with no composition and no interpolator the keyframe
     * is static and spans 0 to 1.
     */
    public Keyframe(GradientColor value1, GradientColor value2) {
        this.composition = null;
        this.startValue = value1;
        this.endValue = value2;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.valueOf(Float.MAX_VALUE);
    }

    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // For example, composition frames 0 to 60 with startFrame 15 give (15 - 0) / (60 - 0)
            // = 0.25.
            this.startProgress = (this.startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
        }
        return this.startProgress;
    }

    public final float getEndProgress() {
        LottieComposition composition = this.composition;
        if (composition == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                // Adds the span length as a fraction of the composition: with frames 0 to 60,
                // startFrame 15 and endFrame 45, this is 0.25 + 30 / 60 = 0.75.
                this.endProgress = getStartProgress() + ((this.endFrame.floatValue() - this.startFrame) / (composition.getEndFrame() - composition.getStartFrame()));
            }
        }
        return this.endProgress;
    }

    /**
     * True only when no interpolator of any kind is set, as with the value-only and GradientColor
     * constructors.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        // Shows the raw frames and the single interpolator only; the cached progress values and
        // the x and y interpolators are left out.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
