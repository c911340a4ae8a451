// Stand-in for an ironSource SDK internal (R8 name): a web-controller callback listener.
package com.ironsource;

public interface i3_2 {
    void b(String name, String demandSourceName);
}
