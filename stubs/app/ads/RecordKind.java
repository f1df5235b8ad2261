// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RecordKind {
    public RecordKind() {}
    public <R> R getNumber() { return null; }
}
