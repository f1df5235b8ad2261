// Stand-in for a protobuf-lite parse exception (not rebuilt): the same exception as proto.ProtoParseException, named from another package.
package app.crypto;

public class ProtoParseException extends proto.ProtoParseException {
    public ProtoParseException(String p0) { super(p0); }
}
