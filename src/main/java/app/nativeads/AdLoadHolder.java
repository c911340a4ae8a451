package app.nativeads;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.widget.nativeads.NativeAdsMod;

/** The native-ad slot whose shown ad reports its paid events (MultiplexListener, native kind). */
public final class AdLoadHolder {
    public final NativeAdsMod nativeAds;

    public AdLoadHolder(NativeAdsMod nativeAds) {
        this.nativeAds = nativeAds;
    }
}
