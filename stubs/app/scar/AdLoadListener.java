// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the load listener (IScarLoadListener-like; under the name its callers use).
package app.scar;

public interface AdLoadListener {
    void onAdLoaded();
}
