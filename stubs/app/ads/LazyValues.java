// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class LazyValues {
    public static <R> R of(app.ads.InjectionProvider p0) { return null; }
}
