/*
 * Records a subscription expiry time and acknowledges a list of purchases. If any purchase is in
 * the PURCHASED state, it stores the current time plus the plan's length in preferences. It then
 * waits 100 ms and walks the list. For each purchased, unacknowledged purchase it checks client
 * readiness, a non-empty token and acknowledge support, in that order. The first check that fails
 * logs an event and sends its result to a fresh PurchaseUpdateHandler; if all pass, an
 * asynchronous acknowledge is submitted with a 30-second timeout. A null list skips both steps.
 */
package app.billing

import android.text.TextUtils
import androidx.core.app.i_2
import com.android.billingclient.api.Purchase
import com.app.paypremium.ui.PaymentActivity
import com.google.android.gms.internal.play_billing.zzb
import params.ParamHolder
import kotlinx.coroutines.delay as h
import billingcore.BillingCallable
import billingcore.BillingEvents
import billingcore.BillingResults

internal class AcknowledgePurchasesJob(
    private val activity: PaymentActivity,
    private val purchases: List<Purchase>?
) {
    suspend fun run() {
        // A null list, or one with no purchased entry, skips the timestamp write, but the
        // acknowledge loop below still runs.
        if (purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true) {
            val currentTime = System.currentTimeMillis()
            // Worked example: a yearly plan at time T stores T + 31,536,000,000 ms, which is 365
            // days. An unrecognised plan stores T itself.
            var timeBillingPurchased: Long = when (activity.plan) {
                "subscription_weekly" -> {
                    currentTime + 604800000L
                }
                "subscription_monthly" -> {
                    currentTime + 2592000000L
                }
                "subscription_yearly" -> {
                    currentTime + 31536000000L
                }
                else -> currentTime
            }
            activity.prefStore.value.prefs.edit().putLong("TIME_BILLING_PURCHASED", timeBillingPurchased).apply()
        }

        // `h` is kotlinx `delay`, so this suspends the coroutine for 100 ms without blocking its
        // thread.
        h(100L)

        purchases?.also { purchases ->
            purchases.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // Already acknowledged purchases are skipped, so running the job again does
                    // not resubmit them.
                    if (!purchase.isAcknowledged) {
                        val token = purchase.purchaseToken
                        val builder = ParamHolder(1)
                        builder.value = token
                        // A null token throws out of run(), and any purchases later in the list
                        // are not processed.
                        if (token == null) {
                            throw IllegalArgumentException("Purchase token must be set")
                        }
                        val acknowledgePurchaseParams = ParamHolder(2)
                        acknowledgePurchaseParams.value = token
                        val billingClient = activity.billingClient
                        val listener = PurchaseUpdateHandler(activity)
                        // Each failed precondition reports its own result to the listener
                        if (!billingClient.isReady()) {
                            val result = BillingResults.clientNotReady
                            billingClient.logEvent(BillingEvents.create(2, 3, result))
                            listener.handleResponse(result)
                        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.value)) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                            val result = BillingResults.invalidArgument
                            billingClient.logEvent(BillingEvents.create(26, 3, result))
                            listener.handleResponse(result)
                        } else if (!billingClient.supportsAcknowledge) {
                            val result = BillingResults.featureNotSupported
                            billingClient.logEvent(BillingEvents.create(27, 3, result))
                            listener.handleResponse(result)
                        } else if (billingClient.executeAsync(
                                BillingCallable(billingClient, acknowledgePurchaseParams, listener, 4),
                                30000L,
                                i_2(14, billingClient, listener),
                                billingClient.handler
                            ) == null
                        ) {
                            // A null return from executeAsync means nothing was submitted, so the
                            // client's executionFailure result is logged and reported instead.
                            val result = billingClient.executionFailure
                            billingClient.logEvent(BillingEvents.create(25, 3, result))
                            listener.handleResponse(result)
                        }
                    }
                }
            }
        }
    }
}
