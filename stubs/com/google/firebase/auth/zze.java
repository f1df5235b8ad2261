// Stand-in for a firebase-auth type (not served here): only the members the first commit calls.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzxq;

public class zze extends AuthCredential {
    public String e;
    public String f;
    public String g;
    public zzxq h;
    public String i;
    public String j;
    public String k;
}
