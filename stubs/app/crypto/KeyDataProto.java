// Stand-in for a Tink key-data message type (not rebuilt): only the members the first commit calls.
package app.crypto;

/**
 * Here newBuilder gives null and the setters store nothing, unlike protobuf-lite.
 */
public class KeyDataProto extends ProtoMessage {
    public static ProtoBuilder newBuilder() { return null; }
    public static void setTypeUrl(app.crypto.KeyDataProto p0, String p1) {}
    public static void setValue(app.crypto.KeyDataProto p0, app.crypto.ProtoBytes p1) {}
    public static void setMaterialType(app.crypto.KeyDataProto p0, com.google.android.gms.internal.firebase_auth_api.r_2 p1) {}
}
