// Stand-in for a Play Billing internal (R8 name): the work of a billing request: kind 0 consume, 2 query purchases, 4 acknowledge.
package billingcore;

import android.os.Handler;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.concurrent.Callable;

import params.ParamHolder;

public final class BillingCallable implements Callable<Object> {
    private final PlayBillingClient client;
    private final Object params;
    private final Object listener;
    private final int kind;

    public BillingCallable(PlayBillingClient client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    /** Answers on the client's handler, as the service would. */
    @Override
    public Object call() {
        Handler handler = client.getHandler();
        switch (kind) {
            case 0:
                PlayBillingClient.removePurchase(((ParamHolder) params).value);
                break;
            case 2:
                List<Purchase> owned = PlayBillingClient.ownedPurchases();
                handler.post(() -> ((PurchaseQueryListener) listener).queryPurchases(BillingResults.ok, owned));
                break;
            default:
                if (listener instanceof AcknowledgeListener) {
                    handler.post(() -> ((AcknowledgeListener) listener).handleResponse(BillingResults.ok));
                }
                break;
        }
        return null;
    }
}
