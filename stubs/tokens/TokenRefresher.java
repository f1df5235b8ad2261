// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package tokens;

public class TokenRefresher {
    public static Object logger;
}
