// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads4;

public class Adapter {
    public static Object DEFAULT;
    public Adapter() {}
    public Adapter(Object p0, Object p1) {}
}
