// Stand-in for a Play Billing internal (R8 name): BillingClientStateListener, told when the connection is set up.
package billingcore;

public interface BillingStateListener {
    void handleSubscriptionSetup(BillingResult billingResult);
}
