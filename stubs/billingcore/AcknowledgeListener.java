// Stand-in for a Play Billing internal (R8 name): AcknowledgePurchaseResponseListener, told the outcome of an acknowledgement.
package billingcore;

public interface AcknowledgeListener {
    void handleResponse(BillingResult billingResult);
}
