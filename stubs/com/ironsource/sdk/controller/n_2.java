// Stand-in for an ironSource SDK internal (R8 name): a controller with its demand-source name.
package com.ironsource.sdk.controller;

public class n_2 {
    public String b;
}
