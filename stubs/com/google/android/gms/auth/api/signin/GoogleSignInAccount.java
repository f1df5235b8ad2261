// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    public static Object CREATOR;
}
