// Stand-in for the in-app billing client (the renamed Play Billing library; no store here): it answers that nothing was bought.
package billing;

/**
 * One bought product.
 */
public class Purchase {
    private final String productId;

    public Purchase(String productId, String purchaseToken) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
