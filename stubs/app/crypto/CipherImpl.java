// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class CipherImpl {
    public CipherImpl() {}
    public CipherImpl(String p0, String p1, String p2, int p3) {}
}
