// Stand-in for the ironSource SDK's AdInfo: what is known of a shown ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
