// Stand-in for Tink's JCE engine factory (not rebuilt): hands out the provider object for an algorithm.
package app.ads;

import java.security.GeneralSecurityException;

public class EngineFactory<T> {
    private final String kind;

    public EngineFactory(String kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public T getInstance(String algorithm) throws GeneralSecurityException {
        // Handles only Cipher and Mac; other kinds throw, unlike Tink, which also serves Signature
        // and MessageDigest engines.
        switch (kind) {
            case "Cipher":
                try {
                    return (T) javax.crypto.Cipher.getInstance(algorithm);
                } catch (javax.crypto.NoSuchPaddingException e) {
                    throw new GeneralSecurityException(e);
                }
            case "Mac":
                return (T) javax.crypto.Mac.getInstance(algorithm);
            default:
                throw new GeneralSecurityException("No engine " + kind);
        }
    }
}
