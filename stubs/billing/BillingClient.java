// Stand-in for the in-app billing client (the renamed Play Billing library; no store here): it answers that nothing was bought.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Asks which products were bought. There is no store behind it: the answer is OK with an empty
 * list, unless a test has set purchases with setPurchasesForTest.
 */
public class BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // The context is taken as a real client would take it; this one needs nothing from it.
    public BillingClient(Context context) {
    }

    /**
     * Only tests call this; the app itself never records a purchase. Null or no arguments clear
     * the list.
     */
    public static synchronized void setPurchasesForTest(Purchase... purchases) {
        testPurchases.clear();
        if (purchases != null) {
            Collections.addAll(testPurchases, purchases);
        }
    }

    private static synchronized List<Purchase> currentPurchases() {
        return new ArrayList<>(testPurchases);
    }

    /**
     * Calls listener.onPurchasesUpdated on the main thread, after this call returns.
     */
    public void queryPurchases(final PurchaseListener listener) {
        final List<Purchase> purchases = currentPurchases();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(new PurchaseResult(PurchaseResult.OK, ""), purchases);
            }
        });
    }
}
