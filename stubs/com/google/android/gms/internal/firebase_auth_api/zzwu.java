// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwu {
    public String e;
    public String f;
    public String g;
    public long h;
}
