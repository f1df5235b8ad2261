// Stand-in for a firebase-auth type (not served here): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

public class zzxq {
    public zzxq(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7) {
    }
}
