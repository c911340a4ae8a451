// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an ad-internal listener.
package com.vungle.ads.internal;

public class y_2 {
}
