// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.firebase.auth;

public class PhoneAuthCredential extends AuthCredential {
    public String j;
    public String h;
    public boolean i;
    public String e;
    public String f;
}
