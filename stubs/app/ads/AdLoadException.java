// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdLoadException extends java.lang.RuntimeException {
    public AdLoadException() {}
    public AdLoadException(java.lang.Throwable p0) {}
}
