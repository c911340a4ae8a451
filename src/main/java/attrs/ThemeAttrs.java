/*
 * Holds one shared static array of five theme attribute ids.
 */
package attrs;

public abstract class ThemeAttrs {
    // Attribute resource ids.
    public static final int[] THEME_ATTRS = {2130968819, 2130968820, 2130968821, 2130968822, 2130968823};
}
