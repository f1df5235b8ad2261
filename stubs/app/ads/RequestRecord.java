// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RequestRecord {
    public RequestRecord() {}
    public <R> R getStatus() { return null; }
    public <R> R getTimestamp() { return null; }
}
