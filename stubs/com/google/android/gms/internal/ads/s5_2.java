// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.ads;

public class s5_2<T> implements app.ads.AsyncResult<T> {
    public s5_2() {}
    public s5_2(app.ads.NoAdapterError p0) {}
}
