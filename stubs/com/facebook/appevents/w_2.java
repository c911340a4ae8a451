// Stand-in for a Facebook SDK internal (R8 name): the app events of a session (sends nothing here).
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    public final List<f_2> c = new ArrayList<>();

    public w_2(Object identifiers, String anonymousAppDeviceGuid) {
    }

    public void a(f_2 event) {
        c.add(event);
    }
}
