/*
 * Holds a shared table of nine integer identifiers in a public array.
 */
package shimmer.list;

public abstract class ShimmerAttrs {
    public static final int[] shimmerAttrs = {
            2130969842,
            2130969843,
            2130969844,
            2130969845,
            2130969846,
            2130969847,
            2130969848,
            2130969849,
            2130969850
    };
}
