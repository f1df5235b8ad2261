// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class LiteMessage<T, U> {
    public LiteMessage() {}
    public Object dispatch(int p0, Object p1, Object p2) { return null; }
    public U newBuilderInstance() { return null; }
    public static <R> R parseMessage(app.ads.ParseableMessage p0, app.ads.CodedInput p1, app.ads.ExtensionLookup p2) { return null; }
    public static <R> R registerDefault(java.lang.Class p0, app.ads.ConfigMessage p1) { return null; }
    public static <R> R registerDefault(java.lang.Class p0, app.ads.ParseableMessage p1) { return null; }
    public static <R> R registerDefault(java.lang.Class p0, app.ads.SimpleIntMessage p1) { return null; }
}
