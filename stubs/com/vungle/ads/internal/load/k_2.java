// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an ad-load context.
package com.vungle.ads.internal.load;

public class k_2 {
}
