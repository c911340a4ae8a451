// Stand-in for an ironSource SDK internal (R8 name): a holder of the controller web view.
package com.ironsource;

import android.webkit.WebView;

public class ld {
    public WebView c;
}
