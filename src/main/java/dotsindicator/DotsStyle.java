package dotsindicator;

/**
 * Per-style settings: dot size, the attribute array read for the style, and four integer
 * parameters passed in constructor order.
 */
public enum DotsStyle {
    DEFAULT(8.0f, DotsStyleAttrs.defaultAttrs, 2, 4, 5, 3),
    SPRING(4.0f, DotsStyleAttrs.springAttrs, 1, 4, 5, 2),
    /**
     * WORM's attribute array has 7 entries, while the other two have 9. Code that indexes
     * colorAttrs must respect its length.
     */
    WORM(4.0f, DotsStyleAttrs.wormAttrs, 1, 3, 4, 2);

    public final float dotSize;

    public final int[] colorAttrs;

    public final int spacing;

    public final int dotWidth;

    public final int dotHeight;

    public final int animatorDuration;

    DotsStyle(float dotSize, int[] colorAttrs, int spacing, int dotWidth, int dotHeight, int animatorDuration) {
        this.dotSize = dotSize;
        this.colorAttrs = colorAttrs;
        this.spacing = spacing;
        this.dotWidth = dotWidth;
        this.dotHeight = dotHeight;
        this.animatorDuration = animatorDuration;
    }
}
