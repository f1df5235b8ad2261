// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class VersionCheck {
    public VersionCheck() {}
    public static void validateVersion(int p0, int p1) throws java.security.GeneralSecurityException {}
}
