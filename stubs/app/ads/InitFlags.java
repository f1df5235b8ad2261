// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InitFlags {
    public InitFlags() {}
    public static Object skipInitialization;
}
