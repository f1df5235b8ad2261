// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.adapter;

public class MediationError {
    public MediationError() {}
    public MediationError(int p0, java.lang.String p1, java.lang.String p2) {}
    public Object code;
    public Object domain;
    public Object message;
    public <R> R toParcelable() { return null; }
}
