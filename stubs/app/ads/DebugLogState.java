// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class DebugLogState {
    public static final Object LOCK = new Object();
    public static boolean enabled;
}
