// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class z1_2 {
    public z1_2() {}
    public static Object DEBUGGER_STATE_ACTIVE;
    public static Object DEBUGGER_STATE_ENVVAR;
    public static Object DEBUGGER_STATE_ENVVAR_MACHPORT;
    public static Object DEBUGGER_STATE_INSTALLED;
    public static Object DEBUGGER_STATE_MACHPORT;
    public static Object DEBUGGER_STATE_NOT_INSTALLED;
    public static Object DEBUGGER_STATE_UNSPECIFIED;
}
