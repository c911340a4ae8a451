// Stand-in for the Unity Ads SDK's UnityAds: the type of its show-completion states (none is reported here).
package com.unity3d.ads;

public final class UnityAds {
    public enum UnityAdsShowCompletionState {
    }
}
