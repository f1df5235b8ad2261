// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class DoubleCheck<T> implements app.ads.ValueProvider<T> {
    public DoubleCheck() {}
    public DoubleCheck(Object p0) {}
    public static Object UNINITIALIZED;
}
