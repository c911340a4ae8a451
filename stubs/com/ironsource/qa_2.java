// Stand-in for an ironSource SDK internal (R8 name): a network-state handler.
package com.ironsource;

public interface qa_2 {
    void a(boolean connected);
}
