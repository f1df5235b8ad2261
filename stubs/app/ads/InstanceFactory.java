// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface InstanceFactory<T> {
    default Object create() { return null; }
    default Object get() { return null; }
}
