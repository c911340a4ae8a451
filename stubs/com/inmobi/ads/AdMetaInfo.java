// Stand-in for the InMobi SDK's AdMetaInfo: what is known of a loaded ad.
package com.inmobi.ads;

public class AdMetaInfo {
}
