// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.common.api.internal.b_2;

public class b_3 {
    public void b(com.google.android.gms.common.ConnectionResult p0) {}

    // Stand-in for the client the account and scopes are handed to.
    public static class A {
    }
}
