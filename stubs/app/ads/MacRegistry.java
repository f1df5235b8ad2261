// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MacRegistry {
    public MacRegistry() {}
    public static Object macFactory;
    public static Object cipherFactory;
}
