// Stand-in for a Play Billing internal (R8 name): the timeout of a billing request (R8 placed it under androidx.core.app; it is not androidx; a request here never times out).
package androidx.core.app;

import billingcore.PlayBillingClient;

public final class i_2 implements Runnable {
    public i_2(int kind, PlayBillingClient client, Object listener) {
    }

    @Override
    public void run() {
    }
}
