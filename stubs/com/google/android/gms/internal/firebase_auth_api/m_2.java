// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

public class m_2 {
    public B b;

    // Stand-in for the object that holds the keyset handle.
    public static class B {
        public app.support.KeysetHandle b() throws java.security.GeneralSecurityException { return null; }
    }
}
