/*
 * Routes clicks from PaymentActivity controls, with the action number given at construction
 * deciding what a click does. Action 0 starts a product-details query through the activity's
 * billing client, action 1 closes the activity, and 2 or any other value opens a fixed web address
 * in an external viewer. The listener keeps no state of its own and reads the activity's
 * billingClient, productId and queryProductDetailsParams at click time, so those must be set
 * before a purchase click.
 */
package app.billing;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.PurchaseOrPreviewCallback;

import billingcore.PlayBillingClient;
import billingcore.ProductDetailsParams;

import com.app.paypremium.ui.PaymentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickListener implements View.OnClickListener {
    public final PaymentActivity paymentActivity;
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the web-address
     * branch.
     */
    public final int action;

    public PaymentClickListener(PaymentActivity paymentActivity, int action) {
        this.action = action;
        this.paymentActivity = paymentActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                int i = PaymentActivity.staticValue;
                PaymentActivity paymentActivity = this.paymentActivity;
                Intrinsics.checkNotNullParameter(paymentActivity, "this$0");
                // The product id is read at click time and handed to the callback, so a later
                // change on the activity does not affect a query already started.
                final String productId = paymentActivity.productId;
                PlayBillingClient billingClient = paymentActivity.billingClient;
                // An unset billingClient ends the click with an uninitialized-property exception
                // rather than doing nothing.
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // When the client is not ready the click does nothing at all; no retry or message
                // follows.
                if (billingClient.isReady()) {
                    PlayBillingClient billingClient2 = paymentActivity.billingClient;
                    if (billingClient2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    ProductDetailsParams productDetailsParams = paymentActivity.queryProductDetailsParams;
                    if (productDetailsParams != null) {
                        // Results arrive asynchronously in PurchaseOrPreviewCallback, which gets
                        // the product id and activity captured above.
                        billingClient2.queryProductDetails(productDetailsParams, new PurchaseOrPreviewCallback(2, productId, paymentActivity));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("queryProductDetailsParams");
                        throw null;
                    }
                }
                return;
            case 1:
                int i2 = PaymentActivity.staticValue;
                Intrinsics.checkNotNullParameter(this.paymentActivity, "this$0");
                this.paymentActivity.finish();
                return;
            case 2:
                int i3 = PaymentActivity.staticValue;
                PaymentActivity paymentActivity2 = this.paymentActivity;
                Intrinsics.checkNotNullParameter(paymentActivity2, "this$0");
                // ActivityNotFoundException is swallowed, so a device with nothing able to handle
                // ACTION_VIEW ignores the click instead of crashing.
                try {
                    paymentActivity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/privacy")));
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            default:
                int i4 = PaymentActivity.staticValue;
                PaymentActivity paymentActivity3 = this.paymentActivity;
                Intrinsics.checkNotNullParameter(paymentActivity3, "this$0");
                try {
                    paymentActivity3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/privacy")));
                    return;
                } catch (ActivityNotFoundException unused2) {
                    return;
                }
        }
    }
}
