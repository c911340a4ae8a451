// Stand-in for an ironSource SDK internal (R8 name): a web-controller command.
package com.ironsource;

import org.json.JSONObject;

public class o9_2 {
    private final JSONObject json;

    public o9_2(JSONObject json) {
        this.json = json;
    }

    public String b() {
        return json.optString("action");
    }

    public JSONObject c() {
        JSONObject params = json.optJSONObject("params");
        return params != null ? params : new JSONObject();
    }

    public JSONObject e() {
        return new JSONObject();
    }
}
