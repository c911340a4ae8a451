// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a native ad.
package com.vungle.ads;

public class v1_2 {
}
