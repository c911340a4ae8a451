// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the signals collection result.
package listener;

public class SignalsCollectionResult {
    public String errorMessage;
}
