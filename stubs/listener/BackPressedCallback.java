// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the signals collection result (under the name its caller uses).
package listener;

public class BackPressedCallback {
    public String errorMessage;
}
