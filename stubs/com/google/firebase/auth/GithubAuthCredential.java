// Stand-in for a firebase-auth type (not served here): only the members the first commit calls.
package com.google.firebase.auth;

public class GithubAuthCredential extends AuthCredential {
    public String e;
}
