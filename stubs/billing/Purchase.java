// Stand-in for the in-app billing client (the renamed Play Billing library; no store here): it answers that nothing was bought.
package billing;

/**
 * One bought product.
 */
public class Purchase {
    private final String productId;
    private final String purchaseToken;

    public Purchase(String productId, String purchaseToken) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
