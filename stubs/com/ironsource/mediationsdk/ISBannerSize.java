// Stand-in for the ironSource SDK's ISBannerSize: a banner size.
package com.ironsource.mediationsdk;

public class ISBannerSize {
}
