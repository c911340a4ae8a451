// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the signals storage of the versioned adapter.
package t9;

public class a_2 {
    public a_2(i9.a_2 version) {
    }
}
