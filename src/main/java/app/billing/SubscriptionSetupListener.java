/*
 * Reacts to the billing client's setup result for PaymentActivity. On response code 0 it enables
 * the purchase UI on the UI thread and then starts an asynchronous query for purchases of product
 * type "subs", whose results go to a new PurchaseUpdateHandler. Every setup result, success or
 * not, is printed at the end.
 */
package app.billing;

import android.text.TextUtils;

import androidx.core.app.i_2;

import billingcore.BillingCallable;
import billingcore.BillingEvents;
import billingcore.BillingResult;
import billingcore.BillingResults;
import billingcore.BillingStateListener;
import billingcore.PlayBillingClient;

import com.app.paypremium.ui.PaymentActivity;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import params.ParamHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSetupListener implements BillingStateListener {
    public final PaymentActivity paymentActivity;

    public SubscriptionSetupListener(PaymentActivity paymentActivity) {
        this.paymentActivity = paymentActivity;
    }

    public final void handleSubscriptionSetup(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any non-zero code skips both the UI update and the purchase query.
        if (billingResult.responseCode == 0) {
            PaymentActivity paymentActivity = this.paymentActivity;
            paymentActivity.runOnUiThread(new androidx.activity.BuyButtonEnabler(paymentActivity, 16));
            PlayBillingClient billingClient = paymentActivity.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            ParamHolder builder = new ParamHolder(5);
            builder.value = "subs";
            ParamHolder params = new ParamHolder(builder);
            PurchaseUpdateHandler purchaseUpdateHandler = new PurchaseUpdateHandler(paymentActivity);
            String productType = params.value;
            // Each failure branch still calls queryPurchases, with the matching result and the
            // list from zzai.zzk(), so the handler gets a callback whether or not the query
            // started.
            if (!billingClient.isReady()) {
                BillingResult notReady = BillingResults.clientNotReady;
                billingClient.logEvent(BillingEvents.create(2, 9, notReady));
                purchaseUpdateHandler.queryPurchases(notReady, zzai.zzk());
            } else if (TextUtils.isEmpty(productType)) {
                zzb.zzk("BillingClient", "Please provide a valid product type.");
                BillingResult invalidArgument = BillingResults.invalidArgument;
                billingClient.logEvent(BillingEvents.create(50, 9, invalidArgument));
                purchaseUpdateHandler.queryPurchases(invalidArgument, zzai.zzk());
            } else if (billingClient.executeAsync(new BillingCallable(billingClient, productType, purchaseUpdateHandler, 2), 30000L, new i_2(11, billingClient, purchaseUpdateHandler), billingClient.getHandler()) == null) {
                BillingResult failure = billingClient.getExecutionFailure();
                billingClient.logEvent(BillingEvents.create(25, 9, failure));
                purchaseUpdateHandler.queryPurchases(failure, zzai.zzk());
            }
        }
        // Outside the success branch, so failed setups are printed too.
        String str = "xxx=====>:billingResult: " + billingResult;
        System.out.println((Object) str);
    }
}
