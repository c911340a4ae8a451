// Stand-in for the Facebook SDK's CustomTabActivity (never started here).
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
}
