// Stand-in for a firebase-auth type (not rebuilt): only the members the first commit calls.
package com.google.firebase.auth;

public class ActionCodeSettings {
    public static Object i;
    public static Object k;
    public static Object e;
    public static Object f;
    public static Object g;
    public static Object h;
    public static Object j;
    public static Object n;
}
