// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package proto;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ProtoCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
