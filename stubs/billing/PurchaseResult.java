// Stand-in for the in-app billing client (the renamed Play Billing library; no store here): it answers that nothing was bought.
package billing;

/**
 * The outcome of a billing call: a response code and a message.
 */
public class PurchaseResult {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 2;

    private final int responseCode;
    private final String debugMessage;

    public PurchaseResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
