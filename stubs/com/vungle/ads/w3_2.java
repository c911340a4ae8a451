// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an ad error.
package com.vungle.ads;

public class w3_2 {
}
