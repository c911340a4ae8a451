// Stand-in for the Facebook SDK's CustomTabMainActivity (never started here).
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
    public static int c;
}
