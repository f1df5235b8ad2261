// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RemoteExtraStub {
    public RemoteExtraStub() {}
    public static app.ads.RemoteDescriptor asInterface(android.os.IBinder p0) { return null; }
}
