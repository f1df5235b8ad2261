// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package app.auth;

public class ProfileUpdate {
    public boolean shouldDelete(String p0) { return false; }
    public String email;
    public String displayName;
    public String photoUrl;
    public String password;
}
