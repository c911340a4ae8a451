// Stand-in for an AppLovin SDK internal (R8 name): the creative-debugger list of recent ads (empty here).
package com.applovin.impl.a.a.b.a;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.mediation.debugger.ui.d.d_2;
import com.applovin.impl.sdk.n_2;

import java.util.Collections;
import java.util.List;

/**
 * Always reports no rows and an empty ad list, and getSdk gives null here, where AppLovin's
 * adapter returns its SDK instance.
 */
public class b_2 extends d_2 {
    public n_2 getSdk() {
        return null;
    }

    public boolean tV() {
        return true;
    }

    public List<com.applovin.impl.a.a.a.a_2> tW() {
        return Collections.emptyList();
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }

    public enum a_2 {
        RECENT_ADS
    }
}
