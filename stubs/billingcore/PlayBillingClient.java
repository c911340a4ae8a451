// Stand-in for a Play Billing internal (R8 name): BillingClient: connects at once, finds no products, and answers unpaid; only a test may add a purchase.
package billingcore;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PlayBillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final PurchaseUpdateListener purchaseUpdateListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;
    public boolean supportsAcknowledge = true;

    public PlayBillingClient(Context context, PurchaseUpdateListener purchaseUpdateListener) {
        this.purchaseUpdateListener = purchaseUpdateListener;
    }

    /** For tests only: the purchase the next billing flow answers with, and that queries find. */
    public static synchronized void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
    }

    /** For tests only: no purchase any more. */
    public static synchronized void clearTestPurchases() {
        testPurchases.clear();
    }

    static synchronized List<Purchase> ownedPurchases() {
        return new ArrayList<>(testPurchases);
    }

    static synchronized void removePurchase(String purchaseToken) {
        testPurchases.removeIf(purchase -> purchase.getPurchaseToken().equals(purchaseToken));
    }

    public void startConnection(BillingStateListener listener) {
        ready = true;
        handler.post(() -> listener.handleSubscriptionSetup(BillingResults.ok));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryProductDetails(ProductDetailsParams params, ProductDetailsListener listener) {
        handler.post(() -> listener.onProductDetailsResponse(BillingResults.ok, new ArrayList<>()));
    }

    /** No payment sheet opens: the flow ends with no purchase, unless a test added one. */
    public BillingResult launchBillingFlow(Activity activity, String productId) {
        List<Purchase> owned = ownedPurchases();
        handler.post(() -> {
            if (owned.isEmpty()) {
                purchaseUpdateListener.handlePurchases(BillingResults.userCanceled, null);
            } else {
                purchaseUpdateListener.handlePurchases(BillingResults.ok, new ArrayList<>(owned));
            }
        });
        return BillingResults.ok;
    }

    /** Runs the request at once; its answer reaches the listener through the handler. */
    public Object executeAsync(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            request.call();
            return Boolean.TRUE;
        } catch (Exception e) {
            return null;
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public BillingResult getExecutionFailure() {
        return BillingResults.clientNotReady;
    }

    public void logEvent(Object event) {
    }
}
