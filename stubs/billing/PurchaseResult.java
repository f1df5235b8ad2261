// Stand-in for the in-app billing client (the renamed Play Billing library; no store here): it answers that nothing was bought.
package billing;

/**
 * The outcome of a billing call: its response code.
 */
public class PurchaseResult {
    public static final int OK = 0;

    private final int responseCode;

    public PurchaseResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
