// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MessageLiteBuilder<T, U> {
    public MessageLiteBuilder() {}
    public MessageLiteBuilder(java.lang.Object p0) {}
}
