// Stand-in for a Facebook SDK internal (R8 name): persisted app events by key.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class v_2 {
    public Map<b_2, List<f_2>> a = new HashMap<>();
}
