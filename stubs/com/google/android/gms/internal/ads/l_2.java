// Stand-in for an ads-SDK internal type (not rebuilt): the ad choices view, only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class l_2 extends android.widget.RelativeLayout {
    public l_2(android.content.Context p0, app.ads.AdChoicesInfo p1, android.widget.RelativeLayout.LayoutParams p2) { super(p0); }
}
