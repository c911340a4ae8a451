// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a SCAR ad of the versioned adapter (under the name its caller uses).
package app.scar.v3;

public class ScarAdV3 {
}
