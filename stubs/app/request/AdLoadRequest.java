// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the context of an ad load: adapter, query info and ad (under the name its caller uses).
package app.request;

public class AdLoadRequest {
    public Object adapter;
    public Object queryInfo;
    public Object ad;
}
