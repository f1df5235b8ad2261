/*
 * Declares a symmetric cipher that takes a key and nonce and reports its nonce length.
 */
package app.crypto;

public interface AeadCipher {
    byte[] decrypt(byte[] key, byte[] nonce, byte[] data);

    byte[] encrypt(byte[] key, byte[] nonce, byte[] data);

    int nonceLength();
}
