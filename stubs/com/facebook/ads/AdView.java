// Stand-in for the Facebook SDK's Audience Network AdView (shows no ad here).
package com.facebook.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }

    /** The accessor the SDK gives its parent API to reach the view's own configuration handling. */
    public static void access$001(AdView view, Configuration configuration) {
        view.onConfigurationChanged(configuration);
    }
}
