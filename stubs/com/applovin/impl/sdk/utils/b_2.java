// Stand-in for an AppLovin SDK internal (R8 name): an activity launcher with a created-callback (starts nothing here).
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
    public static void a(Activity from, Class<? extends Activity> activityClass, com.applovin.impl.sdk.a_2 sdk, a_2 callback) {
    }

    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
