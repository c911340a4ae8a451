// Stand-in for the ironSource SDK's TestSuiteActivity: the test-suite screen (never started here).
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

public class TestSuiteActivity extends Activity {
    public static void c(TestSuiteActivity activity) {
    }

    public static void d(TestSuiteActivity activity) {
    }

    public ViewGroup getContainer() {
        return null;
    }
}
