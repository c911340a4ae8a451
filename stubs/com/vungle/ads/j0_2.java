// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a base ad.
package com.vungle.ads;

public class j0_2 {
}
