// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package request;

public class RequestException {
    public Object errorCode;
    public <R> R getMessage() { return null; }
}
