// Stand-in for a billing-client type (not rebuilt): only the members the first commit calls.
package com.android.billingclient.api;

public class b_2 {
    public D d;

    // Stand-in for the holder of the purchases listener.
    public static class D {
        public billing.PurchaseListener g;
    }
}
