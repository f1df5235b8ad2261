// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class UnrecognizedStreamException extends java.lang.RuntimeException {
    public UnrecognizedStreamException() {}
    public UnrecognizedStreamException(java.lang.String p0, android.net.Uri p1) {}
}
