// Stand-in for a billing-client broadcast receiver (not rebuilt): only the members the first commit calls.
package app.billing;

public class BillingReceiver extends android.content.BroadcastReceiver {
    public BillingReceiver() {}
    public BillingReceiver(app.dispatch.MultiPurposeHandler p0, app.billing.PurchasesListener p1) {}
    public boolean registered;
    public app.dispatch.MultiPurposeHandler owner;

    @Override
    public void onReceive(android.content.Context p0, android.content.Intent p1) {}
}
