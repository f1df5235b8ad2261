// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface TaskEventListener {
    default void onBegin(com.google.android.gms.internal.ads.s3_2 p0, String p1) { }
    default void onCompleted(com.google.android.gms.internal.ads.s3_2 p0, String p1) { }
    default void onFailed(com.google.android.gms.internal.ads.s3_2 p0, String p1, Throwable p2) { }
    default void onScheduled(com.google.android.gms.internal.ads.s3_2 p0, String p1) { }
}
