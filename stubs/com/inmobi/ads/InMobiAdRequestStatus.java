// Stand-in for the InMobi SDK's InMobiAdRequestStatus: the status of an ad request.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
