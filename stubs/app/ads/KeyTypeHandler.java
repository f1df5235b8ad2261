// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class KeyTypeHandler {
    public KeyTypeHandler() {}
    public KeyTypeHandler(java.lang.Class p0, app.ads.EnvelopeAeadCreator p1) {}
    public String getKeyType() { return null; }
    public com.google.android.gms.internal.ads.a6_2 keyFactory() { return null; }
    public com.google.android.gms.internal.ads.g6_2 keyMaterialType() { return null; }
    public app.ads.ProtoMessage parseKey(app.ads.CodedInput p0) { return null; }
    public void validateKey(app.ads.ProtoMessage p0) throws java.security.GeneralSecurityException { }
}
