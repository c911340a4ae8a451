// Stand-in for a Unity Ads SCAR adapter internal (R8 name): query-info metadata with its id (under the name its caller uses).
package app.scar;

public class QueryInfo {
    public String id;
}
