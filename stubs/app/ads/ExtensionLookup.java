// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ExtensionLookup {
    public ExtensionLookup() {}
    public static <R> R empty() { return null; }
}
