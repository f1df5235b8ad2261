// Stand-in for a Tink keyset handle (not rebuilt): only the members the first commit calls.
package app.support;

public class KeysetHandle {
    public app.crypto.ProtoMessage createKey(app.crypto.ProtoBytes p0) throws app.crypto.ProtoParseException { return null; }
    /**
     * Null here; Tink returns the primitive or throws.
     */
    public <P> P getPrimitive(Class<P> p0) throws java.security.GeneralSecurityException { return null; }
    /**
     * Null here; Tink returns the public handle or throws.
     */
    public KeysetHandle getPublicKeysetHandle() throws java.security.GeneralSecurityException { return null; }
    public void write(app.crypto.io.StreamKeysetWriter p0) throws java.io.IOException {}
    public KeysetHandle() {}
    public KeysetHandle(Object p0) {}
}
