/*
 * Wraps the UMP consent information obtained for a given context, with a static instance slot that
 * ForegroundAdController fills on first construction and reuses afterwards.
 */
package app.ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** Holds the UMP consent information. */
public final class ConsentManager {
    public static ConsentManager instance;

    public final ConsentInformation consentInformation;
    public final Context context;

    public ConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
        this.context = context;
    }
}
