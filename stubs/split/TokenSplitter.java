// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package split;

public class TokenSplitter {
    public TokenSplitter() {}
    public TokenSplitter(text.SplitStrategy p0) {}
    public static <R> R splitToList(String p0) { return null; }
}
