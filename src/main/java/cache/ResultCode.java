/*
 * Pairs an error code with a value; the message-only constructor fixes errorCode at -10 and value
 * at 0.
 */
package cache;

public final class ResultCode {
    public final int errorCode;
    public final int value;
    public String message;

    public ResultCode(int errorCode, int value) {
        this.errorCode = errorCode;
        this.value = value;
    }

    public ResultCode(String message) {
        this.errorCode = -10;
        this.value = 0;
        this.message = message;
    }
}
