// Stand-in for an ironSource SDK internal (R8 name): a file in the controller cache.
package com.ironsource;

import org.json.JSONObject;

import java.io.File;

public class o7_2 extends File {
    public o7_2(String path, String name) {
        super(path, name);
    }

    public JSONObject a() {
        return new JSONObject();
    }
}
