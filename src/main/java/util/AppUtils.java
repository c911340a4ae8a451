/*
 * Static helpers for a clamped percentage, a minutes:seconds string and system UI visibility.
 */
package util;

import android.os.Build;
import android.view.ViewGroup;

public abstract class AppUtils {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    public static int percentOf(long value, long duration) {
        int progressPercent = 0;
        if (duration > 0) {
            // For example, value 30 of duration 120 gives 25; values over the duration are capped
            // at 100, negatives are raised to 0, and a duration of zero or less gives 0.
            progressPercent = (int) ((((double) value) * 1.0d) / ((double) duration) * 100.0d);
        }
        return Math.min(Math.max(0, progressPercent), 100);
    }

    public static String formatDuration(long millis) {
        StringBuilder timeStringBuilder = new StringBuilder();
        // Minutes are not wrapped at an hour, so 3,725,000 ms gives "62:05"; negative input prints
        // "00:00".
        long minutes = millis / 60000;
        long seconds = (millis % 3600000) % 60000 / 1000;
        if (minutes >= 10) {
            timeStringBuilder.append(minutes);
        } else if (minutes > 0) {
            // Appending the int 0 adds a leading "0", so 5 minutes prints as "05".
            timeStringBuilder.append(0).append(minutes);
        } else {
            timeStringBuilder.append("00");
        }
        timeStringBuilder.append(":");
        if (seconds >= 10) {
            timeStringBuilder.append(seconds);
        } else if (seconds > 0) {
            timeStringBuilder.append(0).append(seconds);
        } else {
            timeStringBuilder.append("00");
        }
        return timeStringBuilder.toString();
    }

    public static void setImmersiveMode(ViewGroup rootView, boolean showSystemUi) {
        // A null root view is ignored.
        if (rootView == null) {
            return;
        }
        if (showSystemUi) {
            rootView.setSystemUiVisibility(0);
        } else if (SDK_VERSION >= Build.VERSION_CODES.KITKAT) {
            rootView.setSystemUiVisibility(3846);
        } else if (SDK_VERSION >= Build.VERSION_CODES.JELLY_BEAN) {
            rootView.setSystemUiVisibility(5);
        } else {
            rootView.setSystemUiVisibility(1);
        }
    }
}
