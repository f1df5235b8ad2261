// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package app.auth;

public interface AuthResultCallback {
    void applyResponse(Object p0);
    void onFailure(String p0);
}
