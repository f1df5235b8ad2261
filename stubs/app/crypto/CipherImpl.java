// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class CipherImpl implements AeadCipher {
    public CipherImpl() {}
    public CipherImpl(String p0, String p1, String p2, int p3) {}
    public byte[] decrypt(byte[] p0, byte[] p1, byte[] p2) { return null; }
    public byte[] encrypt(byte[] p0, byte[] p1, byte[] p2) { return null; }
    public int nonceLength() { return 0; }
}
