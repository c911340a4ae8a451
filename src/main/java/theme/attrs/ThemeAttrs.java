/*
 * Holds a shared table of two integer identifiers.
 */
package theme.attrs;

public abstract class ThemeAttrs {
    public static final int[] attrIds = {2130970108, 2130970109};
}
