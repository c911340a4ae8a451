/*
 * Adapts the Google Mobile Ads rewarded load callback to three kinds of owner. For kind 0 it
 * writes the loaded ad or the failure back into RewardedAdManager's state and ad field. For kinds
 * 3 and 4 it forwards the result to the holder's load callback and, on success, attaches the
 * holder's content callback, stores the ad in its slot and notifies an optional listener.
 * onAdLoaded sends the known kinds into handleLoaded; any other kind only reaches the base class.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.dispatch.MultiplexListener;
import app.state.AdLoadState;

import app.holder.RewardedAdListenerV2;
import app.scar.AdLoadListener;
import app.loader.RewardedAdListenerV1;

/**
 * kind chooses the target type: 0 is RewardedAdManager, 3 is RewardedAdListenerV1, and 4 is
 * RewardedAdListenerV2. A target that does not match its kind fails the cast.
 */
public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final Object target;
    public final int kind;

    public RewardedAdCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reached only from onAdLoaded with kind 0, 3 or 4. Kind 0 skips the base-class call that the
     * other kinds make.
     */
    public void handleLoaded(RewardedAd ad) {
        switch (kind) {
            case 0: {
                RewardedAdManager rewardedAdManager = (RewardedAdManager) target;
                AdLoadState rewardedAdState = rewardedAdManager.state;
                // Marking loaded and clearing loading makes RewardedAdManager.loadAd refuse new
                // requests until showAd consumes this ad.
                rewardedAdState.loaded = true;
                rewardedAdState.loading = false;

                rewardedAdManager.rewardedAd = ad;

                // Full-screen events go to the manager through dispatcher kind 1, and paid events
                // go through a separate listener attached to the same ad.
                ad.setFullScreenContentCallback(new AdCallbackDispatcher(rewardedAdManager, 1));
                rewardedAdManager.rewardedAd.setOnPaidEventListener(new MultiplexListener(this, 17));
                break;
            }
            case 3: {
                super.onAdLoaded(ad);
                RewardedAdListenerV1 holder = (RewardedAdListenerV1) target;
                holder.loadCallback.onAdLoaded();
                ad.setFullScreenContentCallback(holder.contentCallback);
                holder.adSlot.ad = ad;

                AdLoadListener listener = holder.listener;
                if (listener != null) listener.onAdLoaded();
                break;
            }
            // Handles kind 4, since onAdLoaded passes only 0, 3 and 4 here.
            default: {
                super.onAdLoaded(ad);
                RewardedAdListenerV2 rewardedListener = (RewardedAdListenerV2) target;
                rewardedListener.loadCallback.onAdLoaded();
                ad.setFullScreenContentCallback(rewardedListener.contentCallback);
                rewardedListener.adSlot.ad = ad;

                AdLoadListener nativeListener = rewardedListener.listener;
                if (nativeListener != null) nativeListener.onAdLoaded();
                break;
            }
        }
    }
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        switch (kind) {
            case 0: {
                RewardedAdManager rewardedAdManager = (RewardedAdManager) target;
                AdLoadState rewardedAdState = rewardedAdManager.state;
                // Clearing both flags and the ad lets the next loadAd start a fresh request, and
                // makes showAd call its listener straight away.
                rewardedAdState.loaded = false;
                rewardedAdState.loading = false;

                rewardedAdManager.rewardedAd = null;
                break;
            }
            case 3: {
                super.onAdFailedToLoad(adError);
                RewardedAdListenerV1 holder = (RewardedAdListenerV1) target;
                // The holder gets the numeric error code plus the error's full string form.
                holder.loadCallback.onAdFailedToLoad(adError.getCode(), adError.toString());
                break;
            }
            case 4: {
                super.onAdFailedToLoad(adError);
                RewardedAdListenerV2 rewardedListener = (RewardedAdListenerV2) target;
                rewardedListener.loadCallback.onAdFailedToLoad(adError.getCode(), adError.toString());
                break;
            }
            // Kinds with no owner mapping only reach the base class.
            default:
                super.onAdFailedToLoad(adError);
                break;
        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        switch (kind) {
            case 0:
                handleLoaded(ad);
                break;
            case 3:
                handleLoaded(ad);
                break;
            case 4:
                handleLoaded(ad);
                break;
            default:
                super.onAdLoaded(ad);
                break;
        }
    }
}
