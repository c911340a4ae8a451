// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the signals collector of the versioned adapter (collects nothing here).
package v9;

public class a_2 {
    public a_2(t9.a_2 storage) {
    }
}
