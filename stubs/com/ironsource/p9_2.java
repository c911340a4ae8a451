// Stand-in for an ironSource SDK internal (R8 name): a web-controller command response (answers nothing here).
package com.ironsource;

import com.ironsource.sdk.controller.v_2;

import org.json.JSONObject;

public class p9_2 {
    public p9_2(v_2.u_2.d0_2 onResponse) {
    }

    public void a(o9_2 command, JSONObject error) {
    }

    public void b(o9_2 command, JSONObject result) {
    }
}
