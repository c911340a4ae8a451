// Stand-in for a Vungle (Liftoff) SDK internal (R8 name): an asset downloader.
package com.vungle.ads.internal.downloader;

public class r_2 {
}
