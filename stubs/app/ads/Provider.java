// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface Provider<T> extends app.ads.InjectionProvider<T> {
    default Object get() { return null; }
}
