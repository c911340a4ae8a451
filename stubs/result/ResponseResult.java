// Stand-in for Play Billing's BillingResult as its Builder makes it (R8 name): a code and a message.
package result;

public final class ResponseResult {
    public int code;
    public String message;
}
