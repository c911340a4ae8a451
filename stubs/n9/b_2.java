// Stand-in for a Unity Ads SCAR adapter internal (R8 name): a signals collector for one GMA version (collects nothing here).
package n9;

import androidx.lifecycle.g0_2;

public class b_2 {
    public b_2(g0_2 storage) {
    }
}
