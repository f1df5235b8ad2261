// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface KmsEnvelopeKey {
    static <R> R parseFrom(app.ads.CodedInput p0, java.lang.Object p1) { return null; }
    int getVersion();
}
