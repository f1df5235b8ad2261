// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface ValueVerifier {
    default boolean isValid(int p0) { return false; }
}
