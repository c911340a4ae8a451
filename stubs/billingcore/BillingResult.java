// Stand-in for a Play Billing internal (R8 name): BillingResult, a response code with its debug message.
package billingcore;

public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
