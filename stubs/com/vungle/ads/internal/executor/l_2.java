// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an executor.
package com.vungle.ads.internal.executor;

public class l_2 {
}
