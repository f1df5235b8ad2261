// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.ads.internal.util;

public class f_2 {
    public f_2() {}
    public java.util.List c;
    public final Object a_5 = new Object();
    public app.ads.SettingsSnapshot l;
    public android.content.SharedPreferences.Editor g;
    public void i() {}
    public void j() {}
    public Settings o() { return null; }
    public static <R> R n() { return null; }
    // Stand-in for the settings object o() returns.
    public static class Settings {
        public String e;
    }
}
