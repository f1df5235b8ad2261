// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class UnhandledAudioFormatException extends java.lang.RuntimeException {
    public UnhandledAudioFormatException() {}
    public UnhandledAudioFormatException(int p0, int p1, int p2) {}
}
