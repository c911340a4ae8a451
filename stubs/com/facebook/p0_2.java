// Stand-in for a Facebook SDK internal (R8 name): the auto-logging switch (off here).
package com.facebook;

public final class p0_2 {
    public static boolean c() {
        return false;
    }
}
