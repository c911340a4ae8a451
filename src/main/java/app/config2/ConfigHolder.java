package app.config2;

import android.content.Context;

import com.bytedance.sdk.component.tcp.HY.wuw;

import java.util.concurrent.TimeUnit;

/**
 * Oggetto statico che centralizza la configurazione globale di v_config.
 *
 * - Mantiene il context Android (`appContext`).
 * - Tiene il client (`client`) condiviso, creato alla prima richiesta.
 */
public abstract class ConfigHolder{


    public static boolean initialized = false;
    public static Context appContext;       /* Context cached */
    public static wuw client;        /* Shared client */
    public static String configName;
    public static int logLevel=1;

    /** Restituisce (lazy) l'unico client condiviso, con timeout di 10 secondi. */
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
