// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.firebase.auth;

public class PhoneMultiFactorInfo extends MultiFactorInfo {
    public PhoneMultiFactorInfo() {}
    public PhoneMultiFactorInfo(String p0, String p1, long p2, String p3) {}
}
