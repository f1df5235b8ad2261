// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class EnvelopeKeyFactory {
    public EnvelopeKeyFactory() {}
    public EnvelopeKeyFactory(app.ads.KmsEnvelopeKeyHandler p0, java.lang.Class p1) {}
}
