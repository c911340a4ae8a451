// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the adapter's version descriptor.
package i9;

public class a_2 {
    public a_2(String version) {
    }
}
