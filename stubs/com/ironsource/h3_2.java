// Stand-in for an ironSource SDK internal (R8 name): a demand-source listener.
package com.ironsource;

public interface h3_2 {
    void a(String demandSourceName, String controllerName);
}
