// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class Decrypter {
    public <R> R decrypt(byte[] p0, Object p1) { return null; }
}
