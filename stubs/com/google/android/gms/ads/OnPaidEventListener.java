// Stand-in for Google Mobile Ads' OnPaidEventListener: told the value of each paid impression.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
