package app.billing

import android.text.TextUtils
import androidx.core.app.i_2
import com.android.billingclient.api.Purchase
import com.app.paypremium.ui.PaymentActivity
import com.google.android.gms.internal.play_billing.zzb
import d1.u_2
import n3.h
import r3.a0_2
import r3.c0_2
import r3.x

internal class AcknowledgePurchasesJob(
    private val activity: PaymentActivity,
    private val purchases: List<Purchase>?
) {
    suspend fun run() {
        if (purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true) {
            val currentTime = System.currentTimeMillis()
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

        h(100L)

        purchases?.also { purchases ->
            purchases.forEach { purchase ->
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        val token = purchase.purchaseToken
                        val builder = u_2(1)
                        builder.b = token
                        if (token == null) {
                            throw IllegalArgumentException("Purchase token must be set")
                        }
                        val acknowledgePurchaseParams = u_2(2)
                        acknowledgePurchaseParams.b = token
                        val billingClient = activity.billingClient
                        val listener = PurchaseUpdateHandler(activity)
                        // Each failed precondition reports its own result to the listener
                        if (!billingClient.A()) {
                            val result = c0_2.j
                            billingClient.H(a0_2.a(2, 3, result))
                            listener.b(result)
                        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.d())) {
                            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                            val result = c0_2.g
                            billingClient.H(a0_2.a(26, 3, result))
                            listener.b(result)
                        } else if (!billingClient.u) {
                            val result = c0_2.b
                            billingClient.H(a0_2.a(27, 3, result))
                            listener.b(result)
                        } else if (billingClient.G(
                                x(billingClient, acknowledgePurchaseParams, listener, 4),
                                30000L,
                                i_2(14, billingClient, listener),
                                billingClient.C()
                            ) == null
                        ) {
                            val result = billingClient.E()
                            billingClient.H(a0_2.a(25, 3, result))
                            listener.b(result)
                        }
                    }
                }
            }
        }
    }
}
