// Stand-in for an ironSource SDK internal (R8 name): a controller message listener.
package com.ironsource;

public interface u5_2 {
    void a(q5_2 payload);
}
