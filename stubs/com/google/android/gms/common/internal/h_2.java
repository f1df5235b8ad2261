// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.common.internal;

public class h_2 {
    public static String e(String p0) { return p0; }
}
