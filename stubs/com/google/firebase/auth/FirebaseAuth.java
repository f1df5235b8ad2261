// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.firebase.auth;

public class FirebaseAuth {
    public Object f;
    public async.PendingResult<auth.TokenResult> b(boolean p0) { return null; }
    /**
     * Null in this stub; Firebase's getInstance always returns an instance.
     */
    public static FirebaseAuth getInstance(com.google.firebase.a_2 p0) { return null; }
}
