// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package proto;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }

    public static ProtoParseException negativeSize() {
        return new ProtoParseException("Negative size");
    }

    public static ProtoParseException truncatedMessage() {
        return new ProtoParseException("Truncated message");
    }

    public static ProtoParseException invalidTag() {
        return new ProtoParseException("Invalid tag");
    }

    public static ProtoParseException invalidEndGroup() {
        return new ProtoParseException("Invalid end group");
    }
}
