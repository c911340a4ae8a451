// Stand-in for a Facebook SDK internal (R8 name): a login component (logs no one in here).
package com.facebook.login;

public class g_2 {
    public static int l;

    public void g() {
    }
}
