/*
 * Relays Google Mobile Ads AdListener callbacks to one of several targets, chosen by the kind
 * given to the constructor. Kind 0 drives the ad views of a BaseActivity, 1 notifies a
 * NativeAdsMod callback, 2 forwards to a BannerAdHolder's listener and 3 to an
 * InterstitialAdHolder's listener. Each override switches on kind and casts target to the class
 * that kind expects, so a mismatched pair fails with ClassCastException. Kinds without a branch in
 * a given callback fall back to the AdListener default.
 */
package app.core2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.AdEventListener;

import app.scar.AdLoadListener;
import app.adloader.BannerAdHolder;
import app.adloader.InterstitialAdHolder;
import app.nativeads.NativeAdCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.R;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod;

import kotlin.jvm.internal.Intrinsics;

public final class AdEventRelay extends AdListener {
	/**
	 * The object the callbacks act on; its class must be the one the kind expects.
	 */
	public final Object target;
	/**
	 * Selects the branch in every callback: 0 activity, 1 native ad, 2 banner, 3 interstitial.
	 */
	public final int kind;

	public AdEventRelay(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAdClicked() {
		// Only banner and interstitial holders hear about clicks; kinds 0 and 1 just call the base
		// method.
		switch (kind) {
			default:
				super.onAdClicked();
				break;
			case 2:
				((BannerAdHolder) target).listener.onAdClicked();
				break;
			case 3:
				((InterstitialAdHolder) target).listener.onAdClicked();
				break;
		}
	}

	@Override
	public final void onAdClosed() {
		switch (kind) {
			default:
				super.onAdClosed();
				break;
			case 2:
				((BannerAdHolder) target).listener.onAdClosed();
				break;
			case 3:
				((InterstitialAdHolder) target).listener.onAdClosed();
				break;
		}
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError error) {
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(error, "p0");
				BaseActivity.Companion.log();
				super.onAdFailedToLoad(error);
				FrameLayout adsView = ((BaseActivity) target).findViewById(R.id.mViewAds);
				// GONE, so after a failed load the ad container leaves no empty slot.
				if(adsView!= null)adsView.setVisibility(View.GONE);
				break;
			case 1:
				super.onAdFailedToLoad(error);
				error.getCode();
				error.getMessage();
				// The native callback is optional; when adCallback is null, the failure reaches
				// only the base listener.
				NativeAdCallback callback = ((NativeAdsMod) target).adCallback;
				if (callback != null) callback.onAdFailed();
				break;
			default:
				super.onAdFailedToLoad(error);
				break;
			case 3:
				((InterstitialAdHolder) target).listener.onAdFailedToLoad(error.getCode(), error.toString());
		}
	}

	@Override
	public final void onAdLoaded() {
		switch (kind) {
			case 0:
				BaseActivity.Companion.log();
			{
				super.onAdLoaded();
				BaseActivity activity = (BaseActivity) target;
				FrameLayout adsView = activity.findViewById(R.id.mViewAds);
				// The ad is shown while the shimmer placeholder and the ad label are hidden.
				if(adsView!= null)adsView.setVisibility(View.VISIBLE);
				ShimmerFrameLayout shimmerView = activity.findViewById(R.id.mShimmerFrameLayout);
				if(shimmerView!= null)shimmerView.setVisibility(View.GONE);
				AppCompatTextView titleView = activity.findViewById(R.id.mTvAd);
				if(titleView!= null)titleView.setVisibility(View.GONE);
				BaseAdView bannerView = activity.adView;
				// The paid-event listener is attached only after a successful load, and only if
				// the activity holds a banner view.
				if(bannerView!= null)bannerView.setOnPaidEventListener(new AdEventListener(activity, 28));
			}
			break;
			case 1:
				super.onAdLoaded();
				NativeAdCallback callback = ((NativeAdsMod) target).adCallback;
				if (callback != null) callback.onAdLoaded();
				break;
			case 2: {
				BannerAdHolder holder = (BannerAdHolder) target;
				// holder.listener is used without a null check, so it must be set before the ad
				// loads, while loadListener is optional.
				holder.listener.onAdLoaded();
				AdLoadListener loadListener = holder.loadListener;
				if (loadListener != null) loadListener.onAdLoaded();
			}
			break;
			// Every kind other than 0, 1 and 2 lands here and is treated as an interstitial
			// holder.
			default: {
				InterstitialAdHolder holder = (InterstitialAdHolder) target;
				holder.listener.onAdLoaded();
				AdLoadListener loadListener = holder.loadListener;
				if (loadListener != null) loadListener.onAdLoaded();
			}
		}
	}

	@Override
	public final void onAdOpened() {
		switch (kind) {
			default:
				super.onAdOpened();
				break;
			case 2:
				((BannerAdHolder) target).listener.onAdOpened();
				break;
			case 3:
				((InterstitialAdHolder) target).listener.onAdOpened();
		}
	}
}
