// Stand-in for an ironSource SDK internal (R8 name): a controller front that delegates to l_2.
package com.ironsource.sdk.controller;

public class e_2 {
    public l_2 b;
}
