// Stand-in for an ironSource SDK internal (R8 name): a web-controller event listener.
package com.ironsource;

public interface j3_2 {
}
