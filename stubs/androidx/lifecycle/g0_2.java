// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the signals storage (R8 placed it under androidx.lifecycle; it is not androidx).
package androidx.lifecycle;

public class g0_2 {
    public g0_2(int kind) {
    }
}
