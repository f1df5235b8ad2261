// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

public class l_2 {
    public String b;
    public l_2 b(android.content.Context p0, String p1, String p2) throws java.io.IOException { return this; }
    public l_2 a(Object p0) { return this; }
    public m_2 c() throws java.security.GeneralSecurityException, java.io.IOException { return null; }
}
