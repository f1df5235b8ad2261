// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class KeyTypeManager {
    public <R> R getSupportedPrimitives() { return null; }
    public static <R> R keyFactory() { return null; }
    public static <R> R getKeyType() { return null; }
    public static <R> R getKeyMaterialType() { return null; }
    public static <R> R validateKey(app.crypto.ProtoMessage p0) { return null; }
    public static <R> R getPrimitive(app.crypto.ProtoMessage p0, Class p1) { return null; }
}
