// Stand-in for Firebase's FirebaseApp: the default app starts with the context it is given and talks to no server.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The default app is always built from the context alone, unlike Firebase, which reads its options
 * from resources and returns null without them.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context appContext = context.getApplicationContext();
            defaultApp = new FirebaseApp(appContext != null ? appContext : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        List<FirebaseApp> apps = new ArrayList<>();
        if (defaultApp != null) apps.add(defaultApp);
        return apps;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
