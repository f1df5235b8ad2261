// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwj {
    public static Object f;
    public static Object h;
    public static Object i;
    public Object k;
    public Object j;
}
