// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.firebase;

public class a_2 {
    public static a_2 d(String p0) { return null; }
}
