// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package wrapping;

public class Wrappers {
    public static <R> R wrap(content.LoadedContent p0) { return null; }
}
