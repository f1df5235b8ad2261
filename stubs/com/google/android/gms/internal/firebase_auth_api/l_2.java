// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

public class l_2 {
    public <R> R b(android.content.Context p0, String p1, String p2) { return null; }
    public Object b;
    public <R> R c() { return null; }
    public <R> R a(Object p0) { return null; }
}
