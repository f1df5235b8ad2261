// Stand-in for a billing-client type (not rebuilt): only the members the first commit calls.
package app.billing;

public class PurchasesListener {
}
