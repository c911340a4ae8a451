// Stand-in for an InMobi SDK internal (R8 name): a web-view loader and its callbacks (load nothing here).
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public class h2_2 {
    public static class b_2 {
        public static class a {
            public static void a(a target, f2_2 client, Handler handler, b_2 owner, WebView webView) {
            }
        }
    }
}
