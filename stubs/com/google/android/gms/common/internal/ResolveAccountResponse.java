// Stand-in for a Play-services sign-in type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    public ConnectionResult g;

    /** The resolved account accessor, or null. */
    public f_2 d() {
        return null;
    }
}
