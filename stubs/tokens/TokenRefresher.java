// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package tokens;

public class TokenRefresher {
    public static Logger logger;

    // Stand-in for the logger the refresher writes to.
    public static class Logger {
        public void d(String p0) {}
    }
}
