// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PrivateKeyHandler {
    public PrivateKeyHandler() {}
    public java.lang.Class primitiveClass;
    public <R> R primitiveClasses() { return null; }
}
