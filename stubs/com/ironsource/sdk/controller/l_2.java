// Stand-in for an ironSource SDK internal (R8 name): a controller delegate.
package com.ironsource.sdk.controller;

import com.ironsource.bb_2;
import com.ironsource.i3_2;
import com.ironsource.j3_2;
import com.ironsource.t3_2;

import org.json.JSONObject;

public interface l_2 {
    void a(String first, String second, bb_2 listener);

    void a(String name, i3_2 listener);

    void a(JSONObject payload, j3_2 listener);

    void a(String demandSource, String adId, t3_2 data, j3_2 listener);

    void a(String demandSource, String adId, t3_2 data, i3_2 listener);
}
