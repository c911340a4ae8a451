// Stand-in for a Play Billing internal (R8 name): the billing client's fixed results.
package billingcore;

public final class BillingResults {
    public static final BillingResult ok = new BillingResult(0, "");
    public static final BillingResult userCanceled = new BillingResult(1, "");
    public static final BillingResult clientNotReady = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult invalidArgument = new BillingResult(5, "Invalid argument.");
    public static final BillingResult featureNotSupported = new BillingResult(-2, "Feature is not supported.");
}
