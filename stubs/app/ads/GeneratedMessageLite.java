// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class GeneratedMessageLite<T, U> {
    public GeneratedMessageLite() {}
    public Object dispatchMethod(int p0, Object p1, Object p2) { return null; }
    public Object dynamicMethod(int p0, Object p1, Object p2) { return null; }
    /**
     * Returns null without parsing anything, unlike protobuf, which builds the message or throws
     * on malformed bytes.
     */
    public static <R> R parseFrom(app.ads.ProtoSettings p0, app.ads.ByteString p1, app.ads.ExtensionRegistryLite p2) { return null; }
    public static <R> R registerDefaultInstance(java.lang.Class p0, app.ads.ConfigMessage2 p1) { return null; }
    public static <R> R registerDefaultInstance(java.lang.Class p0, app.ads.ProtoConfig p1) { return null; }
    public static <R> R registerDefaultInstance(java.lang.Class p0, app.ads.ProtoMessage p1) { return null; }
    public static <R> R registerDefaultInstance(java.lang.Class p0, app.ads.ProtoSettings p1) { return null; }
    public static <R> R registerDefaultInstance(java.lang.Class p0, app.ads.SchemaMessage p1) { return null; }
}
