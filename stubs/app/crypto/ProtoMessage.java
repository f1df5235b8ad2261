// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class ProtoMessage {
    /**
     * Gives null here; protobuf messages return their serialized bytes.
     */
    public app.crypto.ProtoBytes toBytes() { return null; }
}
