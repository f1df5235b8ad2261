// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package media;

public class ByteReader {
    public ByteReader() {}
    public int readUnsignedByte() { return 0; }
    public int readUnsignedIntToInt() { return 0; }
    public int readUnsignedShort() { return 0; }
    public void skipBytes(int p0) { }
}
