// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): a path provider.
package com.vungle.ads.internal.util;

public class t_2 {
}
