// Stand-in for an ironSource SDK internal (R8 name): the controller cache file manager (does nothing here).
package com.ironsource;

import org.json.JSONObject;

public class b5_2 {
    public void a(o7_2 file, String url, int connectionTimeout, int readTimeout, db_2 callback) {
    }

    public void a(o7_2 file) {
    }

    public void b(o7_2 folder) {
    }

    public JSONObject c(o7_2 folder) {
        return new JSONObject();
    }

    public long d(o7_2 folder) {
        return 0L;
    }

    public void a(o7_2 file, JSONObject attributes) {
    }
}
