// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class BaseBinderStub {
    public BaseBinderStub() {}
    public BaseBinderStub(java.lang.String p0) {}
    public boolean dispatchTransaction(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) { return false; }
}
