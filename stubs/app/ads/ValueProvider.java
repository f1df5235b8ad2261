// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface ValueProvider<T> extends app.ads.InjectionProvider<T> {
    default <R> R get() { return null; }
}
