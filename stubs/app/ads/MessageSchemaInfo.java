// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MessageSchemaInfo {
    public MessageSchemaInfo() {}
    public MessageSchemaInfo(app.ads.ConfigMessage p0, java.lang.String p1, java.lang.Object[] p2) {}
    public MessageSchemaInfo(app.ads.ParseableMessage p0, java.lang.String p1, Object p2) {}
    public MessageSchemaInfo(app.ads.SimpleIntMessage p0, java.lang.String p1, java.lang.Object[] p2) {}
}
