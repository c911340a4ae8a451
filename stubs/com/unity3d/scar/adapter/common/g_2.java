// Stand-in for a Unity Ads SCAR adapter internal (R8 name): the adapter base: its signals collector and the loaded ads by query id.
package com.unity3d.scar.adapter.common;

import java.util.HashMap;
import java.util.Map;

public abstract class g_2 {
    public Object a;
    public final Map<String, Object> adMap = new HashMap<>();

    public g_2(c_2 errorHandler) {
    }
}
