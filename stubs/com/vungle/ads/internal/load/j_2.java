// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an ad loader.
package com.vungle.ads.internal.load;

public class j_2 {
}
