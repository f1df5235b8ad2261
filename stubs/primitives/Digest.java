// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package primitives;

public interface Digest {
    void reset();
    void update(byte[] p0, int p1, int p2);
    void write(byte[] p0, int p1, int p2);
    int doFinal(byte[] p0, int p1);
}
