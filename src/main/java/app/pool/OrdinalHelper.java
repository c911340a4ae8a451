package app.pool;

/**
 * The index of a 1-based kind (an alarm type 1 full, 2 low, 3 temperature; a review rating 1 bad,
 * 2 good, 3 excellent) as the switches on it count: 0, 1, 2.
 */
public final class OrdinalHelper {
    private OrdinalHelper() {
    }

    public static int ordinal(int kind) {
        return kind - 1;
    }
}
