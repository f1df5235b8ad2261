// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SonicStream {
    public SonicStream() {}
    public SonicStream(int p0, int p1) {}
    public Object channelCount;
    public Object inputBuffer;
    public int inputFrameCount;
    public Object maxRequiredFrameCount;
    public Object outputBuffer;
    public int outputFrameCount;
    public Object pitch;
    public Object pitchFrameCount;
    public Object remainingInputToCopyFrameCount;
    public Object speed;
    public <R> R ensureInputSpace(int p0) { return null; }
    public <R> R processStreamInput() { return null; }
}
