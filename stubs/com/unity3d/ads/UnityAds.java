// Stand-in for the Unity Ads SDK's UnityAds: its show-completion states.
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsShowCompletionState {
        SKIPPED,
        COMPLETED
    }
}
