// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package digests;

public class SecondDigest implements primitives.Digest {
    public void reset() {}
    public void update(byte[] p0, int p1, int p2) {}
    public void write(byte[] p0, int p1, int p2) {}
    public int doFinal(byte[] p0, int p1) { return 0; }
}
