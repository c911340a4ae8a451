// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a signals collector for one GMA version (collects nothing here).
package r9;

import androidx.lifecycle.g0_2;

public class a_2 {
    public a_2(g0_2 storage) {
    }
}
