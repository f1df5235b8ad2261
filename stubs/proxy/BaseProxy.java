// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package proxy;

public class BaseProxy {
    public BaseProxy() {}
    public BaseProxy(android.os.IBinder p0, String p1) {}
    public <R> R obtainParcel() { return null; }
    public <R> R transactAndRead(int p0, android.os.Parcel p1) { return null; }
}
