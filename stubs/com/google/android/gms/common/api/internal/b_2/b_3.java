// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.common.api.internal.b_2;

public class b_3 {
    public A a;
    public com.google.android.gms.common.internal.f_2 c;
    public java.util.Set<com.google.android.gms.common.api.Scope> d;
    public boolean e;
    public void b(com.google.android.gms.common.ConnectionResult p0) {}

    // Stand-in for the client the account and scopes are handed to.
    public static class A {
        public void d(com.google.android.gms.common.internal.f_2 p0, java.util.Set<com.google.android.gms.common.api.Scope> p1) {}
    }
}
