// Stand-in for an ironSource SDK internal (R8 name): a controller message payload.
package com.ironsource;

public class q5_2 {
}
