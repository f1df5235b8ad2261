// Stand-in for a Tink decrypting primitive (not rebuilt): only the members the first commit calls.
package app.crypto;

public class Decrypter {
    /**
     * Always null here; a Tink decrypting primitive returns the plaintext or throws.
     */
    public byte[] decrypt(byte[] p0, byte[] p1) throws java.security.GeneralSecurityException { return null; }
}
