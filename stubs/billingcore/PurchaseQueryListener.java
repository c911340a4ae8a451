// Stand-in for a Play Billing internal (R8 name): PurchasesResponseListener, told the owned purchases.
package billingcore;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseQueryListener {
    void queryPurchases(BillingResult billingResult, List<Purchase> purchases);
}
