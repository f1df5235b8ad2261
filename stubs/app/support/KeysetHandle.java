// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.support;

public class KeysetHandle {
    public static <R> R createKey(app.crypto.ProtoBytes p0) { return null; }
    public <R> R getPrimitive(Class p0) { return null; }
    public <R> R getPublicKeysetHandle() { return null; }
    public KeysetHandle() {}
    public KeysetHandle(Object p0) {}
}
