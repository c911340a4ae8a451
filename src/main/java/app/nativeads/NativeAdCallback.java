package app.nativeads;

/**
 * What a NativeAdsMod tells the screen that loads it: an ad is shown, or there is none to show.
 */
public interface NativeAdCallback {
	void onAdLoaded();

	void onAdFailed();
}
