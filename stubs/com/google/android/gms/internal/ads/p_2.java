// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class p_2 extends app.ads.JsEngine {
    public com.google.android.gms.internal.ads.o0_2 e;
    public p_2() {}
}
