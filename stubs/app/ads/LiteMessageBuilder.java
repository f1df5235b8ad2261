// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class LiteMessageBuilder<T, U> {
    public LiteMessageBuilder() {}
    public LiteMessageBuilder(java.lang.Object p0) {}
    public T instance;
    public T build() { return null; }
    public boolean isBuilt;
    public boolean needsCopy;
    public <R> R copyInstance() { return null; }
    public <R> R copyOnWrite() { return null; }
}
