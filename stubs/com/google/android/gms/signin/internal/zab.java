// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.signin.internal;

public class zab {
    public static Object CREATOR;
}
