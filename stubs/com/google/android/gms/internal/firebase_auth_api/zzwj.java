// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwj {
    public String f;
    public String h;
    public String i;
    public String k;
    public zzwy j;
}
