// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.crypto;

public interface MessageCallback {
    void onMessage(String p0);
}
