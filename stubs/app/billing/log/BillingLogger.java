// Stand-in for a billing-client type (not rebuilt): only the members the first commit calls.
package app.billing.log;

public class BillingLogger {
    public static <R> R warn(String p0, String p1) { return null; }
}
