// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EventMessage {
    public EventMessage() {}
    public static <R> R addEvent(java.lang.Object p0, com.google.android.gms.internal.ads.w7_2 p1) { return null; }
    public static <R> R getDefaultInstance() { return null; }
}
