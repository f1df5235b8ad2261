// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EnvelopeAeadCreator {
    public EnvelopeAeadCreator() {}
    public EnvelopeAeadCreator(java.lang.Class p0) {}
}
