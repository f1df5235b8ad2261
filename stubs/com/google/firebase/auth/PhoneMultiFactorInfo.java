// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.firebase.auth;

public class PhoneMultiFactorInfo {
    public PhoneMultiFactorInfo() {}
    public PhoneMultiFactorInfo(Object p0, Object p1, Object p2, Object p3) {}
}
