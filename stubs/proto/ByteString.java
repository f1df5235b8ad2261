// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package proto;

import java.util.Arrays;

/**
 * An unchangeable run of bytes.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    private ByteString(byte[] bytes) {
    }

    public static ByteString copyFrom(byte[] data, int offset, int length) {
        return new ByteString(Arrays.copyOfRange(data, offset, offset + length));
    }
}
