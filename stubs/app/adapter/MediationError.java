// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.adapter;

public class MediationError {
    public MediationError() {}
    public MediationError(int p0, java.lang.String p1, java.lang.String p2) {}
    public int code;
    public java.lang.String domain;
    public java.lang.String message;
    public <R> R toParcelable() { return null; }
}
