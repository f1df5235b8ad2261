// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SonicStream {
    public SonicStream() {}
    public SonicStream(int p0, int p1) {}
    public int channelCount;
    public short[] inputBuffer;
    public int inputFrameCount;
    public int maxRequiredFrameCount;
    public short[] outputBuffer;
    public int outputFrameCount;
    public float pitch;
    public int pitchFrameCount;
    public int remainingInputToCopyFrameCount;
    public float speed;
    public void ensureInputSpace(int p0) { }
    public void processStreamInput() { }
}
