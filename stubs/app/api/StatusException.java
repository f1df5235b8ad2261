// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.api;

public class StatusException {
    public StatusException() {}
    public StatusException(com.google.android.gms.common.api.Status p0) {}
}
