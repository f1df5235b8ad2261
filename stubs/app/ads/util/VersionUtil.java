// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads.util;

public class VersionUtil {
    public VersionUtil() {}
    public static <R> R isApiUnavailable() { return null; }
}
