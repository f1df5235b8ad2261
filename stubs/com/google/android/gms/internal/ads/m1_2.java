// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class m1_2 {
    public m1_2() {}
    public static Object s;
    public android.view.View k;
    public android.view.ViewGroup h;
}
