// Stand-in for an ironSource SDK internal (R8 name): an offerwall listener.
package com.ironsource;

public interface bb_2 {
    void onOfferwallInitFail(String description);
}
