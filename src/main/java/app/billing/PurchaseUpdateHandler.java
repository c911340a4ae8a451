/*
 * Receives billing callbacks for PaymentActivity and turns them into activity actions. Purchase
 * updates are handed to the UI thread with the purchase list, a response with code 0 ends the
 * activity with a result, and a purchase query result starts one asynchronous token call per
 * returned purchase through the activity's billingClient. Each path reads billingClient at call
 * time, so it must already be initialized; a token call that cannot start is logged and reported
 * to TokenResponseListener rather than thrown.
 */
package app.billing;

import android.app.Activity;

import billingcore.AcknowledgeListener;
import billingcore.BillingCallable;
import billingcore.BillingEvents;
import billingcore.BillingResult;
import billingcore.BillingResults;
import billingcore.PlayBillingClient;
import billingcore.PurchaseQueryListener;
import billingcore.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;
import com.app.paypremium.ui.PaymentActivity;

import core.DispatchRunnable;

import params.ParamHolder;

import response.TokenResponseListener;

import kotlin.jvm.internal.Intrinsics;

import tasks.TimeoutTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseUpdateHandler implements PurchaseUpdateListener, PurchaseQueryListener, AcknowledgeListener {
    public final PaymentActivity paymentActivity;

    public PurchaseUpdateHandler(PaymentActivity paymentActivity) {
        this.paymentActivity = paymentActivity;
    }

    @Override
    public final void handlePurchases(BillingResult billingResult, ArrayList purchases) {
        int i = PaymentActivity.staticValue;
        Activity activity = this.paymentActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Billing callbacks may arrive off the main thread, so the purchases are posted through
        // runOnUiThread before the activity works with them.
        activity.runOnUiThread(new DispatchRunnable(13, activity, purchases));
    }

    public final void handleResponse(BillingResult billingResult) {
        int i = PaymentActivity.staticValue;
        Activity activity = this.paymentActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        String str = "xxx=====>billingResult.responseCode: " + billingResult.responseCode;
        System.out.print((Object) str);
        // Only response code 0 closes the screen, with -1 being Activity.RESULT_OK; any other code
        // is printed and the activity stays open.
        if (billingResult.responseCode == 0) {
            activity.setResult(-1);
            activity.finish();
        }
    }

    public final void queryPurchases(BillingResult billingResult, List purchases) {
        PaymentActivity activity = this.paymentActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        String.valueOf(purchases.size());
        // An empty purchase list does nothing.
        if (purchases.size() > 0) {
            int i = PaymentActivity.staticValue;
            // One listener instance is shared by every token call started in this loop.
            TokenResponseListener responseListener = new TokenResponseListener(8);
            for (Object obj : purchases) {
                Purchase purchase = (Purchase) obj;
                String str = "xxx:========> purchase received";
                System.out.print((Object) str);
                ParamHolder builder = new ParamHolder(3);
                String token = purchase.getPurchaseToken();
                builder.value = token;
                // A purchase without a token throws, which also stops processing of all purchases
                // after it in the list.
                if (token == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ParamHolder params = new ParamHolder(4);
                params.value = token;
                PlayBillingClient billingClient = activity.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                if (billingClient.isReady()) {
                    // A null from executeAsync means the call was not scheduled; the client's
                    // execution-failure result is then logged and reported directly.
                    if (billingClient.executeAsync(new BillingCallable(billingClient, params, responseListener, 0), 30000L, new TimeoutTask(billingClient, responseListener, params), billingClient.getHandler()) == null) {
                        BillingResult failure = billingClient.getExecutionFailure();
                        billingClient.logEvent(BillingEvents.create(25, 4, failure));
                        TokenResponseListener.handleResult(failure);
                    }
                } else {
                    // When the client is not ready no call is made and the not-ready result is
                    // reported for this purchase; the loop still moves on to the next one.
                    BillingResult notReady = BillingResults.clientNotReady;
                    billingClient.logEvent(BillingEvents.create(2, 4, notReady));
                    TokenResponseListener.handleResult(notReady);
                }
            }
        }
    }
}
