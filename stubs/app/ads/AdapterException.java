// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterException extends java.lang.RuntimeException {
    public AdapterException() {}
    public AdapterException(android.os.RemoteException p0) {}
    public AdapterException(java.lang.Exception p0) {}
    public AdapterException(java.lang.Throwable p0) {}
}
