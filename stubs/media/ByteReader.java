// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package media;

public class ByteReader {
    public ByteReader() {}
    public <R> R readUnsignedByte() { return null; }
    public <R> R readUnsignedIntToInt() { return null; }
    public <R> R readUnsignedShort() { return null; }
    public <R> R skipBytes(int p0) { return null; }
}
