// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package request;

public class RequestException extends Exception {
    public int errorCode;
}
