// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterWrapper<T, U> {
    public AdapterWrapper() {}
    public Object adapter;
    public Object adapterId;
    public Object listener;
}
