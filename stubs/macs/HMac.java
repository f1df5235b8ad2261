// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package macs;

public class HMac {
    public int digestSize;
    public primitives.Digest digest;
    public int blockLength;
    public byte[] inputPad;
    public byte[] outputBuf;
    public util.Memoable opadState;
    public util.Memoable ipadState;
    public int doFinal(byte[] p0, int p1) { return 0; }
}
