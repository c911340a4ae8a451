// Stand-in for a Facebook SDK internal (R8 name): an app event with its name.
package com.facebook.appevents;

public class f_2 {
    public String e;
}
