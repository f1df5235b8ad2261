// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class OfflinePing {
    public long timestamp;
    public Object queryId;
    public Object url;
    public int eventState;
}
