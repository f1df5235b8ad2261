// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package app.auth;

public interface JsonRequest {
    String toJsonString() throws org.json.JSONException;
}
