// Stand-in for a protobuf-lite builder type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class ProtoBuilder {
    public boolean isBuilt;
    public void copyOnWrite() {}
    public ProtoMessage instance;
    /**
     * Gives null here; a protobuf-lite builder returns the built message.
     */
    public ProtoMessage build() { return null; }
}
