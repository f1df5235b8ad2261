// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class ProtoBuilder {
    public Object isBuilt;
    public <R> R copyOnWrite() { return null; }
    public ProtoBuilder instance;
    public <R> R build() { return null; }
}
