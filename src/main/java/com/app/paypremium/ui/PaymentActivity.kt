package com.app.paypremium.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.billing.PaymentClickListener
import app.billing.PurchaseUpdateHandler
import app.billing.SubscriptionSetupListener
import app.settings.PreferenceStore
import billingcore.PlayBillingClient
import billingcore.ProductDetailsParams
import com.app.paypremium.databinding.ActivityPaymentBinding
import com.app.paypremium.utils.CustomItemTabPayment

/**
 * The premium screen: the weekly, monthly and yearly plans, Buy, Close and the privacy policy. Buy
 * starts the billing flow for the chosen plan once billing is connected; a bought plan's end is
 * stored (AcknowledgePurchasesJob) and the screen finishes with RESULT_OK, which restarts the app.
 */
class PaymentActivity : AppCompatActivity() {

    companion object {
        const val staticValue = 0
    }

    lateinit var binding: ActivityPaymentBinding
    lateinit var billingClient: PlayBillingClient
    lateinit var queryProductDetailsParams: ProductDetailsParams

    /** The plan the tabs show as chosen (CustomItemTabPayment.selectedProductId). */
    @JvmField
    var productId: String = CustomItemTabPayment.PLANS[0]

    /** The plan a purchase is for: the chosen one. */
    val plan: String
        get() = productId

    val prefStore: Lazy<PreferenceStore> = lazy { PreferenceStore(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.planTabs.onPlanSelected = { productId = it }
        binding.planTabs.refreshSelection()
        binding.btnBuy.setOnClickListener(PaymentClickListener(this, 0))
        binding.btnClose.setOnClickListener(PaymentClickListener(this, 1))
        binding.tvPrivacy.setOnClickListener(PaymentClickListener(this, 2))

        queryProductDetailsParams = ProductDetailsParams("subs", CustomItemTabPayment.PLANS)
        billingClient = PlayBillingClient(this, PurchaseUpdateHandler(this))
        billingClient.startConnection(SubscriptionSetupListener(this))
    }

    override fun onDestroy() {
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
        super.onDestroy()
    }
}
