package app.config2;

import android.content.Context;

import com.bytedance.sdk.component.tcp.HY.wuw;

import java.util.concurrent.TimeUnit;

/**
 * Static holder of the global v_config configuration.
 *
 * - Keeps the Android context (`appContext`).
 * - Keeps the shared client (`client`), built on the first request.
 */
public abstract class ConfigHolder{


    public static boolean initialized = false;
    public static Context appContext;       /* Context cached */
    public static wuw client;        /* Shared client */
    public static String configName;
    public static int logLevel=1;

    /** Returns (lazily) the one shared client, with 10-second timeouts. */
    public static synchronized wuw getClient() {
        if (client == null) {
            // Built once with the name "v_config" and 10000 ms (10 s) for each of the three
            // timeout settings. Later calls return the same cached instance.
            client = new wuw.HY("v_config")
                    .HY(10000, TimeUnit.MILLISECONDS)
                    .tcp(10000, TimeUnit.MILLISECONDS)
                    .mo(10000, TimeUnit.MILLISECONDS).HY();
        }
        return client;
    }
}
