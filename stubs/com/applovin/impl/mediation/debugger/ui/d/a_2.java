// Stand-in for an AppLovin SDK internal (R8 name): a debugger list item.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
    public int xd() {
        return 0;
    }

    public int xe() {
        return 0;
    }
}
