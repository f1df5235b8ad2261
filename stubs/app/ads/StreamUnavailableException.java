// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class StreamUnavailableException extends java.lang.Exception {
    public StreamUnavailableException() {}
    public StreamUnavailableException(int p0) {}
}
