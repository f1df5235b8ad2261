// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads.formats;

public class AdManagerAdViewOptions {
    public AdManagerAdViewOptions() {}
    public AdManagerAdViewOptions(boolean p0, android.os.IBinder p1) {}
}
