// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class DescriptorCallbackStub {
    public DescriptorCallbackStub() {}
    public void onDescriptorReceived(android.os.ParcelFileDescriptor p0) { }
    public void onStatusReceived(com.google.android.gms.ads.internal.util.zzaq p0) { }
}
