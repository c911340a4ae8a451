package core

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.billing.AcknowledgePurchasesJob
import com.android.billingclient.api.Purchase
import com.app.paypremium.ui.PaymentActivity
import kotlinx.coroutines.launch

/**
 * Posted on the payment screen's UI thread (kind 13) with the purchases a billing flow delivered
 * (null when it delivered none): the acknowledgement job runs in the screen's scope.
 */
class DispatchRunnable(val kind: Int, val activity: Activity, val data: Any?) : Runnable {
    override fun run() {
        (activity as LifecycleOwner).lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            AcknowledgePurchasesJob(activity as PaymentActivity, data as List<Purchase>?).run()
        }
    }
}
