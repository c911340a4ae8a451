// Stand-in for the AppLovin SDK's MaxCreativeDebuggerDisplayedAdActivity (never started here).
package com.applovin.creative;

import android.app.Activity;

import com.applovin.impl.a.a.a.a_2;
import com.applovin.impl.sdk.n_2;

public class MaxCreativeDebuggerDisplayedAdActivity extends Activity {
    public void a(a_2 ad, n_2 sdk) {
    }
}
