/*
 * Holds process-wide flags: supported is read once from WTB.jqz() when the class loads, and the
 * volatile fields stay writable from any thread.
 */
package app.config;

import com.bytedance.sdk.component.utils.WTB;

public abstract class RuntimeFlags {
    public static final boolean supported;
    public static volatile boolean enabled;
    public static volatile int retryCount;
    public static volatile int maxRetries;

    static {
        supported = WTB.jqz();
        enabled = true;
        retryCount = 0;
        maxRetries = 3;
    }
}
