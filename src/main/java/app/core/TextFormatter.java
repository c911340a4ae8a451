package app.core;

/**
 * Small static helpers that several parts of the app call under this one name.
 */
public final class TextFormatter {
	private TextFormatter() {
	}

	/** The number followed by its unit, e.g. 31 and "°C" give "31°C". */
	public static String withSuffix(int value, String suffix) {
		return value + suffix;
	}

	public static String concat(String first, String second) {
		return first + second;
	}

	/** The current time in milliseconds. */
	public static long now() {
		return System.currentTimeMillis();
	}

	/** Throws if a required argument is null. */
	public static void checkArgument(Object value, String name) {
		if (value == null) {
			throw new NullPointerException("Parameter specified as non-null is null: " + name);
		}
	}

	/** Reached only where no value may arrive: it always throws. */
	public static void checkValue(Object value) {
		throw new IllegalStateException("Unexpected value: " + value);
	}

	/** Reached only for a receiver kind that has no action: it always throws. */
	public static void fail(Object target) {
		throw new IllegalStateException("No action for " + target);
	}
}
