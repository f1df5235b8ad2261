// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class j3_2 {
    public app.ads.AdListenerRelay d;
    public j3_2(android.content.Context p0, java.util.concurrent.Executor p1, com.google.android.gms.internal.ads.t0_2 p2, ads.AdapterCache<ads.AdEventEmitter, ads.AdapterWrapper> p3, ads.ResponseParser p4, ads.TimingTracker p5, ads.ResponseCache p6) {}
}
