// Stand-in for a Tink key manager type (not rebuilt): only the members the first commit calls.
package app.crypto;

/**
 * Every getter gives null and validateKey accepts any key here, whereas Tink's key managers return
 * real values and reject invalid keys.
 */
public class KeyTypeManager {
    public java.util.Set<Class<?>> getSupportedPrimitives() { return null; }
    public KeyFactory keyFactory() { return null; }
    public String getKeyType() { return null; }
    public com.google.android.gms.internal.firebase_auth_api.r_2 getKeyMaterialType() { return null; }
    public void validateKey(app.crypto.ProtoMessage p0) throws java.security.GeneralSecurityException {}
    public Object getPrimitive(app.crypto.ProtoMessage p0, Class p1) throws java.security.GeneralSecurityException { return null; }

    // Stand-in for the manager's key factory.
    public static class KeyFactory {
        public Class<?> formatClass;
    }
}
