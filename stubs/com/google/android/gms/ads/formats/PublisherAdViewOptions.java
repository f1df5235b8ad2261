// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
    public PublisherAdViewOptions() {}
    public PublisherAdViewOptions(boolean p0, android.os.IBinder p1, android.os.IBinder p2) {}
}
