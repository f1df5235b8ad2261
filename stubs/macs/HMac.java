// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package macs;

public class HMac {
    public int digestSize;
    public Object digest;
    public int blockLength;
    public Object inputPad;
    public Object outputBuf;
    public Object opadState;
    public Object ipadState;
    public <R> R doFinal(Object p0, int p1) { return null; }
}
