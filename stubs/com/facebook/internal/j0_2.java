// Stand-in for a Facebook SDK internal (R8 name): Utility: a JSON array as a list of strings.
package com.facebook.internal;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public final class j0_2 {
    public static List<String> l(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
