// Stand-in for a Facebook SDK internal (R8 name): fetched app settings.
package com.facebook.internal;

public class u_2 {
    public String m;
}
