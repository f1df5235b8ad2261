// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package app.auth;

public class ProfileUpdate {
    public static <R> R shouldDelete(String p0) { return null; }
    public static String email;
    public static String displayName;
    public static String photoUrl;
    public static Object password;
}
