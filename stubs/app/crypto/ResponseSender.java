// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public class ResponseSender {
    public Object callback;
    public Object logger;
}
