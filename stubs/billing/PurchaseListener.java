// Stand-in for the in-app billing client (the renamed Play Billing library; no store here): it answers that nothing was bought.
package billing;

import java.util.List;

/**
 * Hears the purchases a query found; owner is the object that asked (the launcher activity).
 */
public abstract class PurchaseListener {
    public final Object owner;

    public PurchaseListener(Object owner) {
        this.owner = owner;
    }

    public abstract void onPurchasesUpdated(PurchaseResult result, List<Purchase> purchases);
}
