// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class KeyDataProto {
    public static <R> R newBuilder() { return null; }
    public static <R> R setTypeUrl(app.crypto.KeyDataProto p0, String p1) { return null; }
    public static <R> R setValue(app.crypto.KeyDataProto p0, app.crypto.ProtoBytes p1) { return null; }
    public static <R> R setMaterialType(app.crypto.KeyDataProto p0, Object p1) { return null; }
}
