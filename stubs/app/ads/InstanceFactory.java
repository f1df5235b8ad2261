// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InstanceFactory<T> {
    public InstanceFactory() {}
    public Object DEFAULT;
    public Object executor;
    public Object create() { return null; }
    public Object get() { return null; }
}
