// Stand-in for a Play Billing internal (R8 name): PurchasesUpdatedListener, told the outcome of a billing flow.
package billingcore;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

public interface PurchaseUpdateListener {
    void handlePurchases(BillingResult billingResult, ArrayList<Purchase> purchases);
}
