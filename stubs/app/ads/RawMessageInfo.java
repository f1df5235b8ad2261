// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RawMessageInfo {
    public RawMessageInfo() {}
    public RawMessageInfo(app.ads.ConfigMessage2 p0, java.lang.String p1, java.lang.Object[] p2) {}
    public RawMessageInfo(app.ads.ProtoConfig p0, java.lang.String p1, java.lang.Object[] p2) {}
    public RawMessageInfo(app.ads.ProtoMessage p0, java.lang.String p1, java.lang.Object[] p2) {}
    public RawMessageInfo(app.ads.ProtoSettings p0, java.lang.String p1, java.lang.Object[] p2) {}
    public RawMessageInfo(app.ads.SchemaMessage p0, java.lang.String p1, java.lang.Object[] p2) {}
}
