// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class at0<T, U> {
    public at0() {}
    public static void t(java.lang.Class p0, java.lang.Object p1) { }
    public U o() { return null; }
    public Object u(int p0, Object p1, Object p2) { return null; }
}
