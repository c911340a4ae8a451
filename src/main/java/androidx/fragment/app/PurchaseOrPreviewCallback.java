package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import com.app.paypremium.ui.PaymentActivity;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.ui.charging.preview.PreviewChargingAnimationActivity;

import java.util.List;

import app.ads.AdClosedListener;
import billingcore.BillingResult;
import billingcore.ProductDetailsListener;

/**
 * App callbacks that R8 placed under this package (they are not androidx), picked by kind: 2
 * answers the payment screen's product query by starting the billing flow for the chosen plan
 * (first: the product id, second: the PaymentActivity); 23 opens the animation preview after the
 * interstitial of the category screen (first: the screen, second: the animations).
 */
public final class PurchaseOrPreviewCallback implements ProductDetailsListener, AdClosedListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public PurchaseOrPreviewCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<Object> productDetails) {
        PaymentActivity activity = (PaymentActivity) second;
        if (billingResult.responseCode == 0) {
            activity.billingClient.launchBillingFlow(activity, (String) first);
        }
    }

    @Override
    public void onAdClosed() {
        Activity activity = (Activity) first;
        Intent intent = new Intent(activity, PreviewChargingAnimationActivity.class);
        intent.putExtra("data_animation", (Parcelable) second);
        activity.startActivity(intent);
    }
}
