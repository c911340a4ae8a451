package response;

import billingcore.BillingResult;

/**
 * The payment screen's listener of a consume request (kind 8): the answer changes nothing on the
 * screen, since the subscription's end is stored when the purchase is made.
 */
public final class TokenResponseListener {
    public final int kind;

    public TokenResponseListener(int kind) {
        this.kind = kind;
    }

    public static void handleResult(BillingResult billingResult) {
    }
}
