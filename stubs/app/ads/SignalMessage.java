// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface SignalMessage {
    static void addItem(java.lang.Object p0, java.lang.Object p1) { }
    static <R> R getDefaultInstance() { return null; }
    static <R> R setPayload(java.lang.Object p0, com.google.android.gms.internal.ads.r7_2 p1) { return null; }
    static <R> R setRecord(java.lang.Object p0, java.lang.Object p1) { return null; }
    static <R> R setState(app.ads.SignalMessage p0, com.google.android.gms.internal.ads.v2_2 p1) { return null; }
}
