// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwq {
    public zzwq(String p0, String p1, Long p2, String p3) {}
    public String h;
}
