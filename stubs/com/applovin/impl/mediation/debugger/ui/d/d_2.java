// Stand-in for an AppLovin SDK internal (R8 name): a debugger list adapter.
package com.applovin.impl.mediation.debugger.ui.d;

import android.widget.BaseAdapter;

public abstract class d_2 extends BaseAdapter {
    public void a(a_2 listener) {
    }

    public void tU() {
    }

    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, c_2 viewModel);
    }
}
