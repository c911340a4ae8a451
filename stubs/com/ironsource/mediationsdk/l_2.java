// Stand-in for an ironSource SDK internal (R8 name): the banner attach helper (attaches nothing here).
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class l_2 {
    public static void b(IronSourceBannerLayout banner, View adView, ISBannerSize size, Context context, FrameLayout.LayoutParams params) {
    }
}
