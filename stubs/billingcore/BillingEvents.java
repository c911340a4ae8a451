// Stand-in for a Play Billing internal (R8 name): the billing client's failure log records (kept nowhere here).
package billingcore;

public final class BillingEvents {
    public static Object create(int reason, int apiType, BillingResult result) {
        return "reason " + reason + ", api " + apiType + ", " + result;
    }
}
