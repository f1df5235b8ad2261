// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package account;

public class AccountClient {
}
