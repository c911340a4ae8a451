// Stand-in for an ironSource SDK internal (R8 name): a connectivity listener (registers nothing here).
package com.ironsource;

import android.content.Context;

import org.json.JSONObject;

public abstract class n2_2 {
    public n2_2(Context context, JSONObject configs) {
    }

    public abstract void a(String status, JSONObject metaData);

    public abstract void b(String status, JSONObject metaData);

    public abstract void a();

    public void b(Context context) {
    }

    public void c(Context context) {
    }
}
