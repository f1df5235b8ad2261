// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class p_2 {
    public Object e;
    public static <R> R d(app.task.DispatchRunnable p0) { return null; }
    public p_2() {}
    public p_2(Object p0, Object p1) {}
}
