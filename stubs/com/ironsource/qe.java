// Stand-in for an ironSource SDK internal (R8 name): a controller message handler.
package com.ironsource;

import org.json.JSONObject;

public interface qe {
    void a(String type, JSONObject payload);
}
