package dotsindicator;

/**
 * Attribute arrays that DotsStyle stores in styleableId. Their order and length are read as they
 * stand here.
 */
public abstract class DotsStyleAttrs {
    public static final int[] defaultAttrs = new int[]{2130969042, 2130969099, 2130969100, 2130969101, 2130969103, 2130969104, 2130969105, 2130969106, 2130969935};

    public static final int[] springAttrs = new int[]{2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969107, 2130969755, 2130969819};

    public static final int[] wormAttrs = new int[]{2130969099, 2130969100, 2130969101, 2130969103, 2130969104, 2130969105, 2130969106};
}
