// Stand-in for an ironSource SDK internal (R8 name): an ad-product adapter that is told an ad closed.
package com.ironsource;

public interface g3_2 {
    void a(f7.e_2 productType, String message);
}
