package dotsindicator;

/**
 * Per-style settings: the default dot spacing, the styleable attribute array read for the style,
 * and the indexes in it of dotsColor, dotsSize, dotsSpacing and dotsCornerRadius.
 */
public enum DotsStyle {
    DEFAULT(8.0f, DotsStyleAttrs.defaultAttrs, 2, 4, 5, 3),
    SPRING(4.0f, DotsStyleAttrs.springAttrs, 1, 4, 5, 2),
    /**
     * WORM's attribute array has 7 entries, while the other two have 9. Code that indexes
     * styleableId must respect its length.
     */
    WORM(4.0f, DotsStyleAttrs.wormAttrs, 1, 3, 4, 2);

    public final float defaultSpacing;

    public final int[] styleableId;

    public final int dotsColorId;

    public final int dotsSizeId;

    public final int dotsSpacingId;

    public final int dotsCornerRadiusId;

    DotsStyle(float defaultSpacing, int[] styleableId, int dotsColorId, int dotsSizeId, int dotsSpacingId, int dotsCornerRadiusId) {
        this.defaultSpacing = defaultSpacing;
        this.styleableId = styleableId;
        this.dotsColorId = dotsColorId;
        this.dotsSizeId = dotsSizeId;
        this.dotsSpacingId = dotsSpacingId;
        this.dotsCornerRadiusId = dotsCornerRadiusId;
    }
}
