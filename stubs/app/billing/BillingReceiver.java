// Stand-in for a billing-client type (not rebuilt): only the members the first commit calls.
package app.billing;

public class BillingReceiver {
    public BillingReceiver() {}
    public BillingReceiver(app.dispatch.MultiPurposeHandler p0, app.billing.PurchasesListener p1) {}
    public boolean registered;
    public Object owner;
}
